package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.NativeContentAdView;

public class NativeAdLoadedListener implements g.f.b.b.a.b.e_2.a_2 {

    public final CoupleEffectActivity activity;

    public NativeAdLoadedListener(CoupleEffectActivity coupleEffectActivity) {
        activity = coupleEffectActivity;
    }

    /**
     * Inflates the content-ad view, fills it, then records on the activity that a content ad is
     * ready.
     */
    @Override
    public void a(g.f.b.b.a.b.e_2 unifiedNativeAd)
    {
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_content_ads_dialog, null);
        CoupleEffectActivity.populateContentAd(activity, unifiedNativeAd, adView);
        // The ready flag is set only after populating, so readers never see a half-filled view.
        CoupleEffectActivity.setNativeAdReady(activity, true);
        CoupleEffectActivity.setUseAppInstallAd(activity, false);
        CoupleEffectActivity.setContentAd(activity, unifiedNativeAd);
    }
}
