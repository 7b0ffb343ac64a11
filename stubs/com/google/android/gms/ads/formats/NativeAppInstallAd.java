// Stand-in for the Google Mobile Ads SDK's app-install native ad; never instantiated (no ad ever loads).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class NativeAppInstallAd extends NativeAd {
    /** The video controller. */
    public abstract VideoController getVideoController();

    /** The headline. */
    public abstract CharSequence getHeadline();

    /** The body. */
    public abstract CharSequence getBody();

    /** The call to action. */
    public abstract CharSequence getCallToAction();

    /** The icon. */
    public abstract NativeAd.Image getIcon();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
