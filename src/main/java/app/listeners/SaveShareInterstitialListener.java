package app.listeners;

import birthday.master.prewedding.photo.suit.SaveShareActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Requests a fresh interstitial when the previous one is closed, so the home button can show an
 * ad again.
 */
public class SaveShareInterstitialListener extends AdListener {

    public final SaveShareActivity activity;

    public SaveShareInterstitialListener(SaveShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reuses the activity's interstitial, which must already exist when an ad closes.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
