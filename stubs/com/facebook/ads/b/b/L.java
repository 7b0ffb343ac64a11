// Stand-in for the Facebook ad SDK's native layout check: its results.
package com.facebook.ads.b.b;

public class L {
    public enum b_2 {
        NO_NATIVE_AD_LAYOUT,
        TOO_SMALL,
        AVAILABLE
    }
}
