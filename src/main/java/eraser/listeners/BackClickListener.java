/*
 * Click handler that sends a tap on its view to the activity's back handling, so the button acts
 * like the system back key.
 */
package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.EraserActivity;

public class BackClickListener implements View.OnClickListener
{
    public final EraserActivity activity;

    public BackClickListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view)
    {
        activity.onBackPressed();
    }
}
