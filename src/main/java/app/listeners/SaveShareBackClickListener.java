/*
 * Back button on the share screen: plays the click animation on it and then calls onBackPressed.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SaveShareActivity;

public class SaveShareBackClickListener implements View.OnClickListener {

    public final SaveShareActivity activity;

    public SaveShareBackClickListener(SaveShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click);
        activity.backButton.startAnimation(anim);
        // onBackPressed runs right after the animation starts, so the screen may leave before the
        // animation is seen.
        activity.onBackPressed();
    }
}
