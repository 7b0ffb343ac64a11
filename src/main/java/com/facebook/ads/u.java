package com.facebook.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * This is the presenter of the instream video ads. It sets up the views and listeners that are used to render the ad.
 */
public class u extends com.facebook.ads.b.b.d_2 {
    /**
     * The view that is being presented to.
     */
    public final InstreamVideoAdView a;

    /**
     * Creates a new instream presenter
     *
     * @param instreamVideoAdView the {@link InstreamVideoAdView} that is being controlled by this class.
     */
    public u(InstreamVideoAdView instreamVideoAdView) {
        a = instreamVideoAdView;
    }

    @Override
    public void a() {
        // Every callback returns early when no listener is set, so events are dropped rather than
        // queued.
        if(InstreamVideoAdView.a(a) == null) { return; }
        InstreamVideoAdView.a(a).b(a);
    }

    @Override
    public void a(View view) {
        if(view == null) {
            throw new IllegalStateException("Cannot present null view");
        }
        // The view is stored before removeAllViews, and the later steps read it back from the
        // stored field.
        InstreamVideoAdView.a(a, view);
        a.removeAllViews();
        // Fills the parent so the video covers the whole ad view.
        InstreamVideoAdView.c(a).setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        a.addView(InstreamVideoAdView.c(a));
        if (com.facebook.ads.b.u.a_2.J(InstreamVideoAdView.d(a))) {
            // A new overlay replaces any earlier one each time a view is presented.
            InstreamVideoAdView.a(a, new com.facebook.ads.b.A.b.d_2());
            InstreamVideoAdView.f(a).a(InstreamVideoAdView.e(a));
            InstreamVideoAdView.f(a).b(InstreamVideoAdView.d(a).getPackageName());
            if (InstreamVideoAdView.b(a).b() != null) {
                InstreamVideoAdView.f(a).a(InstreamVideoAdView.b(a).b().a());
            }
            // Unlike the banner presenter, the overlay is added before the long click listener is
            // set; both need the overlay field assigned first.
            InstreamVideoAdView.c(a).getOverlay().add(InstreamVideoAdView.f(a));
            InstreamVideoAdView.c(a).setOnLongClickListener(new t(this));
        }
    }

    @Override
    public void a(com.facebook.ads.b.b.a_2 source) {
        // Without an ad nothing is marked as loaded and the listener is not called.
        if(InstreamVideoAdView.b(a) == null) { return; }
        // The loaded flag is set before the listener runs, so the listener sees it as true.
        InstreamVideoAdView.a(a, true);
        if(InstreamVideoAdView.a(a) == null) { return; }
        InstreamVideoAdView.a(a).a(a);
    }

    @Override
    public void a(com.facebook.ads.b.s.c_2 adErrorType) {
        if(InstreamVideoAdView.a(a) == null) { return; }
        InstreamVideoAdView.a(a).a(a, h_2.a(adErrorType));
    }

    @Override
    public void b() {
        if(InstreamVideoAdView.a(a) == null) { return; }
        InstreamVideoAdView.a(a).c(a);
    }

    @Override
    public void c() {
        if (InstreamVideoAdView.a(a) == null) { return; }
        // Forwards the instream-only event to the listener.
        InstreamVideoAdView.a(a).g(a);
    }
}
