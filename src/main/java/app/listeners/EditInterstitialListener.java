package app.listeners;

import birthday.master.prewedding.photo.suit.EditMainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Requests a fresh interstitial when the previous one is closed, so the next screen change can
 * show an ad.
 */
public class EditInterstitialListener extends AdListener {

    public final EditMainActivity activity;

    public EditInterstitialListener(EditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Reuses the activity's interstitial object, which must already exist when the first ad
        // closes.
        EditMainActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }
}
