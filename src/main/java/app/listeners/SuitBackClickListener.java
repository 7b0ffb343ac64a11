package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

/**
 * Plays the back-button animation and leaves the suit picker with no result, so the edit screen
 * keeps its suit.
 */
public class SuitBackClickListener implements View.OnClickListener {

    public final SelectCoupleSuitActivity activity;

    public SuitBackClickListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        // No result is set before leaving, so the edit screen receives RESULT_CANCELED for its
        // request and keeps its suit.
        activity.onBackPressed();
    }
}
