// Stand-in for the Facebook ad SDK's debug overlay drawable: it draws nothing.
package com.facebook.ads.b.A.b;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.facebook.ads.internal.view.c.a_2;

public class d_2 extends Drawable {
    private boolean shown;

    public boolean a() {
        return shown;
    }

    public void a(boolean shown) {
        this.shown = shown;
    }

    /** Placement id or request id; nothing is drawn, so it is not kept. */
    public void a(String text) {
    }

    /** Package name; not kept. */
    public void b(String packageName) {
    }

    /** Viewability checker; not kept. */
    public void a(a_2.ViewabilityChecker checker) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
