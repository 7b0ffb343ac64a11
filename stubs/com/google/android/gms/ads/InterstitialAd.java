// Stand-in for the Google Mobile Ads SDK's interstitial ad: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id; unused here. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads: reports no fill to the listener set when the main looper runs. */
    public void loadAd(AdRequest request) {
        AdListener.noFill(() -> listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is ready to show: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad: nothing to show. */
    public void show() {
    }
}
