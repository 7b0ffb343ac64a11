/*
 * Routes the effect screen's back button to the activity's own onBackPressed, so it follows the
 * same path as the system back key.
 */
package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

public class EffectBackClickListener implements View.OnClickListener {

    public final CoupleEffectActivity activity;

    public EffectBackClickListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
