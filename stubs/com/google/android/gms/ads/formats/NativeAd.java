// Stand-in for the Google Mobile Ads SDK's native ad base; never instantiated.
package com.google.android.gms.ads.formats;

import g.f.b.b.a.b.a_2;

public abstract class NativeAd extends a_2 {
    public abstract static class Image extends a_2.b_2 {
    }
}
