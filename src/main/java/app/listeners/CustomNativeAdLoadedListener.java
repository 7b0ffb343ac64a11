package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

/**
 * Keeps a loaded app-install ad for the exit dialog.
 */
public class CustomNativeAdLoadedListener implements g.f.b.b.a.b.d_2.a_2 {

    public final CustomAdActivity activity;

    public CustomNativeAdLoadedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.f.b.b.a.b.d_2 appInstallAd) {
        activity.appInstallAd = appInstallAd;
        activity.useAppInstallAd = true;
        activity.nativeAdReady = true;
    }
}
