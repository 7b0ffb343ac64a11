package com.facebook.ads;

import android.view.View;

/**
 * Resizes the ad view's overlay to the view and toggles its state on a long click.
 */
public class m implements View.OnLongClickListener {

    public final n a;

    public m(n presenter) {
        this.a = presenter;
    }

    @Override
    public boolean onLongClick(View v) {
        // Bounds are reset to the view's current size on every long click, since the view may have
        // been resized since the overlay was attached.
        AdView.f(a.b).setBounds(
                0,
                0,
                AdView.c(a.b).getWidth(),
                AdView.c(a.b).getHeight());
        AdView.f(a.b).a(!AdView.f(a.b).a());
        // Always consumes the long click.
        return true;
    }
}
