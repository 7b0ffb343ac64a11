// Stand-in for the Facebook ad SDK's screen orientation values.
package com.facebook.ads.b.A.b;

public enum g_2 {
    PORTRAIT,
    LANDSCAPE,
    UNSPECIFIED
}
