/*
 * When an app install native ad loads, inflates the popup ad layout and has CoupleEffectActivity
 * fill it with the ad. It then records on that activity that an ad is ready, that the app install
 * kind is in use, and which ad object it is.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final CoupleEffectActivity activity;

    public AppInstallAdLoadedListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
// Inflate and fill the app install ad view.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install_popup_dialog, null);


        // The view is inflated with no parent and is not attached or stored here; only the ad
        // object is kept by the calls that follow.
        CoupleEffectActivity.populateAppInstallAd(activity, appInstallAd, adView);
        CoupleEffectActivity.setNativeAdReady(activity, true);
        CoupleEffectActivity.setUseAppInstallAd(activity, true);
        CoupleEffectActivity.setAppInstallAd(activity, appInstallAd);

    }
}
