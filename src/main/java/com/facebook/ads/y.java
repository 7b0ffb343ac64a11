package com.facebook.ads;

/**
 * Forwards the flag it receives to the owner.
 */
public class y implements com.facebook.ads.b.A.b.f_2 {

    public final MediaView b;
    public final O a;

    public y(MediaView mediaView, O owner) {
        this.b = mediaView;
        this.a = owner;
    }

    @Override
    public void a(boolean isVisible) {
        // Passes the received flag on, with true as the second argument.
        a.b().a(isVisible, true);
    }
}
