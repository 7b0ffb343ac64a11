/*
 * Ad callbacks for the pager screen's interstitial. Only closing is handled: a new ad loads into
 * the same interstitialAd field so it can be shown again.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class PagerInterstitialListener extends AdListener {

    public final CouplePagerActivity activity;

    public PagerInterstitialListener(CouplePagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a fresh interstitial when the previous one is closed.
     */
    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
