/*
 * Handles a loaded native content ad for CoupleEffectActivity by building its view and recording
 * the ad's state on the activity.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class NativeAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {

    public final CoupleEffectActivity activity;

    public NativeAdLoadedListener(CoupleEffectActivity coupleEffectActivity) {
        activity = coupleEffectActivity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd)
    {
        // A null parent means the layout's root layout parameters are not applied until the view
        // is added to a container.
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_content_ads_dialog, null);
        // The view is filled before the ready flag is set, so any code that checks the flag finds
        // a complete ad view.
        CoupleEffectActivity.populateContentAd(activity, contentAd, adView);
        CoupleEffectActivity.setNativeAdReady(activity, true);
        CoupleEffectActivity.setUseAppInstallAd(activity, false);
        // The ad object is kept on the activity, which can then show or release it later.
        CoupleEffectActivity.setContentAd(activity, contentAd);
    }
}
