package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

/**
 * Keeps a loaded content ad for the exit dialog.
 */
public class CustomNativeAdOptionsListener implements g.f.b.b.a.b.e_2.a_2 {

    public final CustomAdActivity activity;

    public CustomNativeAdOptionsListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.f.b.b.a.b.e_2 contentAd) {
        activity.contentAd = contentAd;
        activity.useAppInstallAd = false;
        activity.nativeAdReady = true;
    }
}
