/*
 * Click handler for the level 1 feathering button. It animates the button, stores level 1 in the
 * activity's smoothValue and starts a new ApplySmoothLevelTask.
 */
package eraser.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;

import com.ixdator.android.eraser.FeatherActivity;

public class SmoothLevel1ClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public SmoothLevel1ClickListener(FeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Plays the click animation, then starts the level change in the background task.
        FeatherActivity.getSmoothButton1(activity)
                .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));

        // smoothValue is set before execute, so the activity already holds the new level when the
        // task starts.
        activity.smoothValue = 1;
        activity.new ApplySmoothLevelTask().execute();
    }
}
