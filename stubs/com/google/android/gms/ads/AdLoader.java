// Stand-in for the Google Mobile Ads SDK's native ad loader: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;

import g.f.b.b.a.b_2;

public class AdLoader extends b_2 {
    AdLoader(g.f.b.b.a.a_2 listener) {
        super(listener);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            a(options);
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
