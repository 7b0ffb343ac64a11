// Stand-in for the Facebook ad SDK's ad view m: compile-only.
package com.facebook.ads.internal.view;

public class m {
    public static boolean a(m view) {
        return false;
    }
}
