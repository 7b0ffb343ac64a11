package app.listeners;

import birthday.master.prewedding.photo.suit.SplassActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Splash interstitial events. The main screen is already open under the ad when it shows, so
 * nothing needs to happen here.
 */
public class SplashAdListener extends AdListener {

    /**
     * No callbacks are overridden, so every ad event uses AdListener's empty default.
     */
    public final SplassActivity activity;

    public SplashAdListener(SplassActivity activity) {
        this.activity = activity;
    }
}
