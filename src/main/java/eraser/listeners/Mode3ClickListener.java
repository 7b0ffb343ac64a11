package eraser.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;

import com.ixdator.android.eraser.FeatherActivity;

public class Mode3ClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public Mode3ClickListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View view)
    {
        FeatherActivity.getMode3Button(activity)
                .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));

        // Same as mode 1, but sets mode 3 before starting the task.
        activity.smoothValue = 3;
        activity.new ApplyModeTask().execute();
    }
}
