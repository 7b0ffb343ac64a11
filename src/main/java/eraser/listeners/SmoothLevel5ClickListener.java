/*
 * Click handler for the level 5 feathering button: it plays the click animation, stores level 5 in
 * the activity's smoothValue and then starts a new ApplySmoothLevelTask.
 */
package eraser.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;

import com.ixdator.android.eraser.FeatherActivity;

public class SmoothLevel5ClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public SmoothLevel5ClickListener(FeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The animation only plays on the button; it does not hold up the task, which starts right
        // after.
        FeatherActivity.getSmoothButton5(activity)
                .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));

        // Same as level 1, but sets level 5 before starting the task.
        activity.smoothValue = 5;
        activity.new ApplySmoothLevelTask().execute();
    }
}
