package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Plays the back-button animation and then behaves like the system back key, which first closes
 * a visible background list.
 */
public class BackButtonClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public BackButtonClickListener(EditMainActivity edit) {
        activity = edit;
    }

    @Override
    public void onClick(View v) {
        activity.back.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        // Going through onBackPressed keeps this button and the system back key on one code path,
        // so both behave alike.
        activity.onBackPressed();
    }
}
