package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

/**
 * Marks the native ad as not ready when loading fails.
 */
public class CoupleEffectAdFailedListener extends g.f.b.b.a.a_2 {

    public final CoupleEffectActivity activity;

    public CoupleEffectAdFailedListener(CoupleEffectActivity coupleEffectActivity) {
        activity =coupleEffectActivity;
    }
    @Override
    public void a(int errorCode) {

        // Nothing retries the load after a failure.
        CoupleEffectActivity.setNativeAdReady(activity, false);
    }
}
