/*
 * Stores a loaded native content ad on the exit-ad screen and marks a native ad as ready for the
 * dialog.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Keeps a loaded content ad for the exit dialog.
 */
public class CustomContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {

    public final CustomAdActivity activity;

    public CustomContentAdLoadedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        activity.contentAd = contentAd;
        // The flag records which of the two ad kinds arrived last; the content and app-install
        // listeners each overwrite it.
        activity.useAppInstallAd = false;
        activity.nativeAdReady = true;
    }
}
