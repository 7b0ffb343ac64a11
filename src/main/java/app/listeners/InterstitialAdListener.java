package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAdListener extends g.f.b.b.a.a_2 {

    public final CoupleEffectActivity activity;

    public InterstitialAdListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests a fresh interstitial when the previous one is closed, so the next save can show an
     * ad.
     */
    @Override
    public void a() {
        CoupleEffectActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void e() {
    }
}
