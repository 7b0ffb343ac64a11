// Stand-in for the Facebook ad SDK's banner view: compile-only, no ad loads and nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.b.A.b.d_2;

public class AdView extends RelativeLayout implements a_2 {
    private View view;
    private d_2 overlay;

    public AdView(Context context) {
        super(context);
    }

    /** The listener; none is ever set here. */
    public static i_2 a(AdView adView) {
        return null;
    }

    public static void a(AdView adView, View view) {
        adView.view = view;
    }

    public static void a(AdView adView, d_2 overlay) {
        adView.overlay = overlay;
    }

    /** The loaded ad; none ever loads. */
    public static Holder b(AdView adView) {
        return null;
    }

    public static View c(AdView adView) {
        return adView.view;
    }

    public static Context d(AdView adView) {
        return adView.getContext();
    }

    /** The placement id; none is kept. */
    public static String e(AdView adView) {
        return null;
    }

    public static d_2 f(AdView adView) {
        return adView.overlay;
    }

    /** A loaded ad: e() marks it shown, b() gives its request. */
    public static class Holder {
        public void e() {
        }

        public Request b() {
            return null;
        }
    }

    /** An ad request: a() gives its id. */
    public static class Request {
        public String a() {
            return null;
        }
    }
}
