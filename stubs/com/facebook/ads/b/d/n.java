// Stand-in for the Facebook ad SDK's interstitial controller: no ad loads; a load reports no-fill on the main looper.
package com.facebook.ads.b.d;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.a_2;
import com.facebook.ads.b.s.c_2;
import com.facebook.ads.h_2;
import com.facebook.ads.p;

import java.util.EnumSet;

public class n {
    private final o loader;

    public n(o loader) {
        this.loader = loader;
    }

    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The listener set by the time the post runs hears of the failure.
            if (loader.e != null) {
                loader.e.a(loader.ad, h_2.a(c_2.NO_FILL));
            }
        });
    }

    public void a(a_2 ad, EnumSet<p> types, String tag) {
        d();
    }

    public boolean f() {
        return false;
    }

    /** Show: nothing is loaded, so nothing is shown. */
    public boolean a(a_2 ad) {
        return false;
    }

    public void e() {
    }
}
