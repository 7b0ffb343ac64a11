// Stand-in for the Google Mobile Ads SDK's app-install native ad; never instantiated (no ad ever loads).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class NativeAppInstallAd extends NativeAd {
    /** The video controller. */
    public abstract VideoController j();

    /** The headline. */
    public abstract CharSequence d();

    /** The body. */
    public abstract CharSequence b();

    /** The call to action. */
    public abstract CharSequence c();

    /** The icon. */
    public abstract NativeAd.Image e();

    /** The star rating, or null. */
    public abstract Double h();
}
