/*
 * Presenter that drives an AdView from internal ad callbacks, and each callback notifies the
 * view's listener only when one is set. a(View) swaps the given view into the AdView. When a
 * context flag is on, it also attaches an overlay that a long click toggles.
 */
package com.facebook.ads;

import android.view.View;

public class n extends com.facebook.ads.b.b.d_2 {

    public final AdView b;
    public final String a;

    public n(AdView adView, String placementId) {
        this.b = adView;
        this.a = placementId;
    }

    @Override
    public void a() {
        if (AdView.a(b) != null) {
            AdView.a(b).b(b);
        }
    }

    @Override
    public void a(View view) {
        if (view == null) {
            throw new IllegalStateException("Cannot present null view");
        }
        // The view is stored first because the calls below read it back through AdView.c.
        AdView.a(b, view);
        b.removeAllViews();
        b.addView(AdView.c(b));
        if (AdView.c(b) instanceof com.facebook.ads.internal.view.c.a_2) {
            com.facebook.ads.b.s.i_2.a(AdView.d(b), AdView.c(b), AdView.e(b));
        }
        if (AdView.a(b) != null) {
            AdView.a(b).a(b);
        }
        // Optional overlay on top of the presented view, toggled by a long click
        if (com.facebook.ads.b.u.a_2.J(b.getContext())) {
            AdView.a(b, new com.facebook.ads.b.A.b.d_2());
            AdView.f(b).a(a);
            AdView.f(b).b(b.getContext().getPackageName());
            // The overlay receives the value from b().a() only when AdView.b(b).b() is non-null.
            if (AdView.b(b).b() != null) {
                AdView.f(b).a(AdView.b(b).b().a());
            }
            if (AdView.c(b) instanceof com.facebook.ads.internal.view.c.a_2) {
                AdView.f(b).a(((com.facebook.ads.internal.view.c.a_2) AdView.c(b)).getViewabilityChecker());
            }
            AdView.c(b).setOnLongClickListener(new m(this));
            AdView.c(b).getOverlay().add(AdView.f(b));
        }
    }

    @Override
    public void a(com.facebook.ads.b.b.a_2 source) {
        // Unlike the other callbacks, this one calls e() on AdView.b instead of notifying the
        // listener.
        if (AdView.b(b) != null) {
            AdView.b(b).e();
        }
    }

    @Override
    public void a(com.facebook.ads.b.s.c_2 adErrorType) {
        if (AdView.a(b) != null) {
            AdView.a(b).a(b, h_2.a(adErrorType));
        }
    }

    @Override
    public void b() {
        if (AdView.a(b) != null) {
            AdView.a(b).c(b);
        }
    }
}
