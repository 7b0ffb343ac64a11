/*
 * Finishes the feather activity when its view is clicked, returning the user to the previous
 * screen on the back stack.
 */
package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherBackClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public FeatherBackClickListener(FeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view)
    {
        activity.finish();
    }
}
