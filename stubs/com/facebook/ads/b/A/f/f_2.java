// Stand-in for the Facebook ad SDK's ad detail page: its kinds.
package com.facebook.ads.b.A.f;

public class f_2 {
    public enum a_2 {
        MARKUP,
        SCREENSHOTS,
        INFO,
        PLAYABLE
    }
}
