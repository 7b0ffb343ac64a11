package com.facebook.ads;

import android.view.View;

/**
 * A long click listener that resizes the instream view's overlay and toggles its state.
 */
public class t implements View.OnLongClickListener {

    /**
     * The presenter whose view owns the overlay.
     */
    public final u a;

    /**
     * Creates a new long click listener
     *
     * @param presenter the presenter whose view is long clicked.
     */
    public t(u presenter) {
        this.a = presenter;
    }

    @Override
    public boolean onLongClick(View view) {
        // Both the presented view and the overlay must exist; otherwise the click is left
        // unconsumed.
        if(InstreamVideoAdView.c(a.a) != null && InstreamVideoAdView.f(a.a) != null) {
            InstreamVideoAdView.f(a.a).setBounds(
                    0,
                    0,
                    InstreamVideoAdView.c(a.a).getWidth(),
                    InstreamVideoAdView.c(a.a).getHeight());
            // Flips the overlay's current state.
            InstreamVideoAdView.f(a.a).a(!InstreamVideoAdView.f(a.a).a());
            return true;
        }
        return false;
    }
}
