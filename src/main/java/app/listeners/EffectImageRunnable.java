/*
 * Loads the shared AppConfig.capturedBitmap into the effect screen's GPU image view, then sets the
 * six panels: the first shown, the other five hidden.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

import app.ui.background.AppConstants;

public class EffectImageRunnable implements Runnable {

    public final CoupleEffectActivity activity;

    public EffectImageRunnable(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If setImage throws, the panel visibilities are left unchanged and nothing is reported.
        try {
            activity.gpuImageView.setImage(AppConfig.capturedBitmap);
            activity.setPanelVisibility(AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN,
                    AppConstants.VISIBILITY_HIDDEN);
        } catch (Exception e) {

        }
    }


}
