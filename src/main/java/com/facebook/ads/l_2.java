/*
 * Wraps an internal size value as a serializable pair of ints, f and g, read once at construction;
 * c() rebuilds the internal size from that pair, and equality and hashing use only the two ints.
 */
package com.facebook.ads;

import java.io.Serializable;

/**
 * Pre-defined ad sizes, each built from an internal size value.
 */
public class l_2 implements Serializable {
    /**
     * 320x50 banner size
     */
    @Deprecated
    public static final l_2 a = new l_2(com.facebook.ads.b.s.g_2.BANNER_320_50);
    public static final l_2 b = new l_2(com.facebook.ads.b.s.g_2.INTERSTITIAL);
    public static final l_2 c = new l_2(com.facebook.ads.b.s.g_2.BANNER_HEIGHT_50);
    public static final l_2 d = new l_2(com.facebook.ads.b.s.g_2.BANNER_HEIGHT_90);
    public static final l_2 e = new l_2(com.facebook.ads.b.s.g_2.RECTANGLE_HEIGHT_250);
    public final int f;
    public final int g;

    public l_2(com.facebook.ads.b.s.g_2 size) {
        this.f = size.f();
        this.g = size.g();
    }

    public int a() {
        return g;
    }

    public int b() {
        return f;
    }
    
    public com.facebook.ads.b.s.g_2 c() {
        return com.facebook.ads.b.s.g_2.a(f, g);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check means a subclass instance never equals an l_2, even with the same
        // f and g.
        if (obj == null || obj.getClass() != l_2.class) {
            return false;
        }

        l_2 other = (l_2) obj;

        if (this.f != other.f) {
            return false;
        }

        return this.g == other.g;
    }

    @Override
    public int hashCode() {
        // Example: f=320 and g=50 give 31*320+50 = 9970; equal objects share f and g, so they hash
        // alike.
        return 31 * this.f + this.g;
    }
}
