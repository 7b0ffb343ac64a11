package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.CustomAdActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Plays the back-button animation and then behaves like the system back key, which opens the exit
 * dialog.
 */
public class BackButtonListener implements View.OnClickListener {

    public final CustomAdActivity activity;

    public BackButtonListener(CustomAdActivity customAdActivity) {
        activity = customAdActivity;
    }

    @Override
    public void onClick(View v) {
        activity.backImage.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        // Routing through onBackPressed keeps the exit dialog logic in one place for both the
        // button and the back key.
        activity.onBackPressed();
    }
}
