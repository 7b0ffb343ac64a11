// Stand-in for the Google Mobile Ads SDK's content native ad; never instantiated (no ad ever loads).
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
    /** The headline. */
    public abstract CharSequence e();

    /** The body. */
    public abstract CharSequence c();

    /** The call to action. */
    public abstract CharSequence d();

    /** The logo, or null. */
    public abstract NativeAd.Image g();

    /** The images. */
    public abstract List<NativeAd.Image> f();
}
