// Stand-in for the Google Mobile Ads SDK's video options: carries nothing.
package com.google.android.gms.ads;

import g.f.b.b.a.j_2;

public class VideoOptions extends j_2 {
    public static class Builder extends j_2.a_2 {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
