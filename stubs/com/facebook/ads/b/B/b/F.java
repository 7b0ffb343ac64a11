// Stand-in for the Facebook ad SDK's display values: the screen density.
package com.facebook.ads.b.B.b;

import android.content.res.Resources;

public class F {
    public static float b = Resources.getSystem().getDisplayMetrics().density;
}
