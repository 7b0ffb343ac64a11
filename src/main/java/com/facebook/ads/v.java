package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

/**
 * Ad that delegates loading and showing to an internal loader and controller.
 */
public class v implements a_2 {

    public final com.facebook.ads.b.d.o a;
    public final com.facebook.ads.b.d.n b;

    public v(Context context, String placementId) {
        // The application context is used, so the ad does not hold the caller's activity.
        a = new com.facebook.ads.b.d.o(context.getApplicationContext(), this, placementId);
        b = new com.facebook.ads.b.d.n(a);
    }

    /**
     * Load the data for this ad object.
     */
    public void a() {
        // Load with no asset types or tag arguments.
        b.d();
    }

    public void a(x listener) {
        // Written straight to the loader's field; a later call replaces the earlier listener.
        this.a.e = listener;
    }

    /**
     * Load the data for this ad object.
     *
     * @param types the asset types for the data you want to load
     */
    public void a(EnumSet<p> types) {
        a(types, null);
    }

    public final void a(EnumSet<p> types, String tag) {
        // The tag may be null, as in the single-argument overload.
        b.a(this, types, tag);
    }

    public boolean b() {
        return b.f();
    }

    /**
     * Load the data for this ad object with all asset types.
     */
    public void c() {
        a(p.e);
    }

    public boolean d() {
        return b.a(this);
    }

    @Override
    public void finalize() {
        // Releases the controller when the garbage collector finalizes this object.
        b.e();
    }
}
