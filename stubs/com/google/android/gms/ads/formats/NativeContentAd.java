// Stand-in for the Google Mobile Ads SDK's content native ad; never instantiated (no ad ever loads).
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
    /** The headline. */
    public abstract CharSequence getHeadline();

    /** The body. */
    public abstract CharSequence getBody();

    /** The call to action. */
    public abstract CharSequence getCallToAction();

    /** The logo, or null. */
    public abstract NativeAd.Image getLogo();

    /** The images. */
    public abstract List<NativeAd.Image> getImages();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
