package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

/**
 * Marks the native ad as not ready when loading fails, so the exit dialog shows no ad.
 */
public class CustomNativeAdFailedListener extends g.f.b.b.a.a_2 {

    public final CustomAdActivity activity;

    public CustomNativeAdFailedListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        activity.nativeAdReady = false;
    }
}
