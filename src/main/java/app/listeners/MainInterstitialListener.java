package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial events for the main screen; only the close callback is handled.
 */
public class MainInterstitialListener extends AdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a fresh interstitial when the previous one is closed, so the next visit to the
     * creations can show an ad.
     */
    @Override
    public void onAdClosed() {
        // Assumes the activity's interstitial exists by the time an ad closes.
        MainActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
