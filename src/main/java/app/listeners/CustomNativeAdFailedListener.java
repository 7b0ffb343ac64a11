package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Marks the native ad as not ready when loading fails, so the exit dialog shows no ad.
 */
public class CustomNativeAdFailedListener extends AdListener {

    public final CustomAdActivity activity;

    public CustomNativeAdFailedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The earlier ad fields are not cleared; only this flag is reset.
        activity.nativeAdReady = false;
    }
}
