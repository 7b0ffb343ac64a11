// Stand-in for the Google Mobile Ads SDK's unified native ad; never instantiated.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    /** Releases the ad. */
    public abstract void destroy();

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract NativeAd.Image getIcon();

    public abstract Double getStarRating();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
