package com.facebook.ads;

/**
 * Sets the owner's state to true when invoked.
 */
public class z implements com.facebook.ads.b.b.a.c_2.a_2 {

    public final MediaView b;
    public final L a;

    public z(MediaView mediaView, L owner) {
        this.b = mediaView;
        this.a = owner;
    }

    @Override
    public void a() {
        // Always passes true for both arguments.
        a.b().a(true, true);
    }
}
