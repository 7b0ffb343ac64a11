/*
 * Handles the back button in CoupleCreationActivity: it plays the click animation on that button,
 * then runs the activity's normal back handling.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;
import birthday.master.prewedding.photo.suit.R;

public class CreationBackClickListener implements View.OnClickListener {

    public final CoupleCreationActivity activity;

    public CreationBackClickListener(CoupleCreationActivity coupleCreationActivity) {
        activity = coupleCreationActivity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        activity.onBackPressed();
    }
}
