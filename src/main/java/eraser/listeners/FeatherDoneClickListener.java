/*
 * Done button handler for the feather screen: each click creates and starts a new background save
 * task for the feathered image.
 */
package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherDoneClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public FeatherDoneClickListener(FeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.new SaveFeatheredImageTask().execute();
    }
}
