/*
 * Each click turns the eraser view a further 90 degrees clockwise by adding to the activity's
 * running rotation and applying it.
 */
package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.EraserActivity;

public class RotateClickListener implements View.OnClickListener
{
    public final EraserActivity activity;

    public RotateClickListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view)
    {
        // The total grows past 360; four clicks give 360, which looks the same as 0.
        activity.rotation += 90;

        activity.eraserImageView.setRotation(activity.rotation);
    }
}
