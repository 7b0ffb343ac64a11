// Stand-in for the Google Mobile Ads SDK's native ad options: carries nothing.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

import g.f.b.b.a.b.b_2;

public class NativeAdOptions extends b_2 {
    public static class Builder extends b_2.a_2 {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            a(videoOptions);
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
