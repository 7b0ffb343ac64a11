package eraser.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;

import com.ixdator.android.eraser.FeatherActivity;

public class Mode5ClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public Mode5ClickListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View view)
    {
        FeatherActivity.getMode5Button(activity)
                .startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));

        // Same as mode 1, but sets mode 5 before starting the task.
        activity.smoothValue = 5;
        activity.new ApplyModeTask().execute();
    }
}
