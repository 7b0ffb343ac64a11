// Stand-in for the Google Mobile Ads SDK's ad request: carries nothing.
package com.google.android.gms.ads;

import g.f.b.b.a.c_2;

public class AdRequest extends c_2 {
    public static class Builder extends c_2.a_2 {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
