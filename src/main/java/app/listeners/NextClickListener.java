/*
 * Next button of the edit screen. It locks the sticker view and snapshots the frame layout's
 * drawing cache into AppConfig.capturedBitmap. It then opens the effect screen, shows the edit
 * interstitial if one has loaded, and finishes the edit screen.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;
import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

public class NextClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public NextClickListener(EditMainActivity main) {

        activity = main;
    }

    @Override
    public void onClick(View view) {
        activity.nextbtn.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        EditMainActivity.getStickerView(activity).setLocked(true);
        // The drawing cache is enabled only for this capture and turned off right after it.
        EditMainActivity.getFrameLayout(activity).setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(EditMainActivity.getFrameLayout(activity).getDrawingCache());
        EditMainActivity.getFrameLayout(activity).setDrawingCacheEnabled(false);
        AppConfig.capturedBitmap = bitmap;
        Intent intent = new Intent(activity.getApplicationContext(), CoupleEffectActivity.class);
        activity.startActivity(intent);
        // Any exception from the ad calls is swallowed, so finish() below still runs.
        try {
            if (EditMainActivity.getInterstitialAd(activity).isLoaded()) {
                EditMainActivity.getInterstitialAd(activity).show();
            }
        } catch (Exception e) {

        }
        // Finishing removes the edit screen, so going back from the effect screen does not return
        // here.
        activity.finish();
    }
}
