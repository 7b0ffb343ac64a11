package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAdListener2 extends g.f.b.b.a.a_2 {

    public final CouplePagerActivity activity;

    public InterstitialAdListener2(CouplePagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a fresh interstitial when the previous one is closed.
     */
    @Override
    public void a() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
