package app.listeners;

import android.content.Intent;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.SplassActivity;

/**
 * Runs when the splash time is up: opens the main screen, shows the splash interstitial on top of
 * it if one has loaded, and closes the splash.
 */
public class SplashDelayRunnable implements Runnable {

    public final SplassActivity activity;

    public SplashDelayRunnable(SplassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The main screen starts first, so the interstitial shows over it and closing the ad
        // reveals it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        // Finished even when no ad loaded, so back never returns to the splash.
        activity.finish();
    }
}
