/*
 * Confirms the save dialog: closes it and renders the GPU image with its current filter into a
 * bitmap. That bitmap is stored on the activity, in CoupleEffectActivity.cachedBitmap and in
 * AppConfig.capturedBitmap. It then opens SaveShareActivity and shows the interstitial ad if one
 * is loaded.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;
import birthday.master.prewedding.photo.suit.SaveShareActivity;

public class SaveDialogClickListener implements View.OnClickListener {

    public final CoupleEffectActivity activity;
    public final AlertDialog dialog;

    public SaveDialogClickListener(CoupleEffectActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        // The intent below carries no extras; the filtered image is handed over through these
        // static fields, which are set before the screen starts.
        CoupleEffectActivity.setWorkBitmap(activity, activity.gpuImageView.getGPUImage().getBitmapWithFilterApplied());
        CoupleEffectActivity.cachedBitmap = CoupleEffectActivity.getWorkBitmap(activity);
        AppConfig.capturedBitmap = CoupleEffectActivity.cachedBitmap;
        Intent intent = new Intent(activity, SaveShareActivity.class);
        activity.startActivity(intent);

        try {
            if (CoupleEffectActivity.getInterstitialAd(activity).isLoaded()) {
                CoupleEffectActivity.getInterstitialAd(activity).show();
            }
        } catch (Exception e) {

        }
    }
}
