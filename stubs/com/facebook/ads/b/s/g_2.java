// Stand-in for the Facebook ad SDK's ad sizes: width and height, -1 where the width follows the screen.
package com.facebook.ads.b.s;

public enum g_2 {
    BANNER_320_50(320, 50),
    INTERSTITIAL(0, 0),
    BANNER_HEIGHT_50(-1, 50),
    BANNER_HEIGHT_90(-1, 90),
    RECTANGLE_HEIGHT_250(-1, 250);

    private final int width;
    private final int height;

    g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int f() {
        return width;
    }

    public int g() {
        return height;
    }

    public static g_2 a(int width, int height) {
        for (g_2 size : values()) {
            if (size.width == width && size.height == height) {
                return size;
            }
        }
        return null;
    }
}
