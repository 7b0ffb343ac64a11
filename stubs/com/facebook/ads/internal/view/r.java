// Stand-in for the Facebook ad SDK's ad view r: compile-only.
package com.facebook.ads.internal.view;

public class r {
    public static boolean a(r view) {
        return false;
    }

    public static void b(r view) {
    }
}
