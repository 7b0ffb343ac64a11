// Stand-in for the Facebook ad SDK's rewarded video view: compile-only, plays nothing.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.b.A.a_2.a_3;
import com.facebook.ads.internal.view.i$b.d_2;

import java.util.concurrent.atomic.AtomicInteger;

public class s {
    public static boolean a(s view) {
        return false;
    }

    public static void a(s view, d_2 event) {
    }

    public static void a(s view, String error) {
    }

    public static n.Player b(s view) {
        return null;
    }

    public static n.Logger c(s view) {
        return null;
    }

    public static AtomicInteger d(s view) {
        return null;
    }

    public static void e(s view) {
    }

    public static n.Toggle f(s view) {
        return null;
    }

    public static Context g(s view) {
        return null;
    }

    public static Handler h(s view) {
        return null;
    }

    public static n.Tracker i(s view) {
        return null;
    }

    public static n.Data j(s view) {
        return null;
    }

    public static n.Client k(s view) {
        return null;
    }

    public static a_3 l(s view) {
        return null;
    }

    public static i_2 n(s view) {
        return null;
    }
}
