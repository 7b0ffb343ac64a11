/*
 * Ad callbacks for the add-text screen's interstitial. When one is closed, a new request loads
 * into the same interstitialAd field, so it can be shown again.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.AddTextActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdLoadListener extends AdListener {

    public final AddTextActivity activity;

    public AdLoadListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
