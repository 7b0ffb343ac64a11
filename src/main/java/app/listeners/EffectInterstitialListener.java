/*
 * Keeps the effect screen's interstitial ad stocked: each time the ad is closed, a fresh one is
 * requested on the same ad object. The other ad events do nothing.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class EffectInterstitialListener extends AdListener {

    public final CoupleEffectActivity activity;

    public EffectInterstitialListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reloading here lets the next isLoaded() check, made when the save dialog is confirmed,
        // find an ad ready again.
        CoupleEffectActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdOpened() {
    }
}
