/*
 * Stores a loaded app-install ad on the exit-ad screen, flags it as the kind to use and marks a
 * native ad ready.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * Keeps a loaded app-install ad for the exit dialog.
 */
public class CustomNativeAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final CustomAdActivity activity;

    public CustomNativeAdLoadedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        activity.appInstallAd = appInstallAd;
        // The content-ad listener sets this flag false, so whichever of the two callbacks runs
        // last decides the ad kind.
        activity.useAppInstallAd = true;
        activity.nativeAdReady = true;
    }
}
