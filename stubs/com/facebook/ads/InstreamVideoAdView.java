// Stand-in for the Facebook ad SDK's instream video view: compile-only, no ad loads and nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.b.A.b.d_2;

public class InstreamVideoAdView extends RelativeLayout implements a_2 {
    private View view;
    private d_2 overlay;

    public InstreamVideoAdView(Context context) {
        super(context);
    }

    /** The listener; none is ever set here. */
    public static s a(InstreamVideoAdView adView) {
        return null;
    }

    public static void a(InstreamVideoAdView adView, View view) {
        adView.view = view;
    }

    public static void a(InstreamVideoAdView adView, d_2 overlay) {
        adView.overlay = overlay;
    }

    /** Marks the ad loaded; nothing reads it here, since no ad loads. */
    public static void a(InstreamVideoAdView adView, boolean loaded) {
    }

    /** The loaded ad; none ever loads. */
    public static AdView.Holder b(InstreamVideoAdView adView) {
        return null;
    }

    public static View c(InstreamVideoAdView adView) {
        return adView.view;
    }

    public static Context d(InstreamVideoAdView adView) {
        return adView.getContext();
    }

    /** The placement id; none is kept. */
    public static String e(InstreamVideoAdView adView) {
        return null;
    }

    public static d_2 f(InstreamVideoAdView adView) {
        return adView.overlay;
    }
}
