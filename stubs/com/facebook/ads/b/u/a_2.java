// Stand-in for the Facebook ad SDK's settings: every option off.
package com.facebook.ads.b.u;

import android.content.Context;

public class a_2 {
    public static boolean J(Context context) {
        return false;
    }

    public static boolean H(Context context) {
        return false;
    }
}
