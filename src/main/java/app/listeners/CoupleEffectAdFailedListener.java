/*
 * Reacts to a failed ad load in CoupleEffectActivity by clearing the activity's native-ad-ready
 * flag through its static setter.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

import com.google.android.gms.ads.AdListener;

public class CoupleEffectAdFailedListener extends AdListener {

    public final CoupleEffectActivity activity;

    public CoupleEffectAdFailedListener(CoupleEffectActivity coupleEffectActivity) {
        activity =coupleEffectActivity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

        CoupleEffectActivity.setNativeAdReady(activity, false);
    }
}
