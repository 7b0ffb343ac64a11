// Stand-in for TapTargetView's target description: the view to point at, its title and text, and
// how the hint looks.
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

public class TapTarget {
    public final View target;
    public final String title, description;
    /** Colour resources: outer circle, target circle, title text, description text, dim. */
    public int outerColor, targetColor, titleColor, descriptionColor, dimColor;
    public float outerAlpha = 0.96f;
    public int titleSize = 20, descriptionSize = 18, targetRadius = 44;
    public Typeface typeface;
    /**
     * tintTarget starts false in this stub, while the library's TapTarget starts it true.
     */
    public boolean drawShadow, cancelable = true, tintTarget, transparentTarget;

    protected TapTarget(View target, String title, String description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View target, String title, String description) {
        return new TapTarget(target, title, description);
    }

    public TapTarget outerCircleColor(int outerColorRes) {
        outerColor = outerColorRes;
        return this;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        // This stub does no range check; the library throws IllegalArgumentException for an alpha
        // below 0 or above 1.
        outerAlpha = alpha;
        return this;
    }

    public TapTarget targetCircleColor(int targetColorRes) {
        targetColor = targetColorRes;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        titleSize = sp;
        return this;
    }

    public TapTarget titleTextColor(int titleColorRes) {
        titleColor = titleColorRes;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        descriptionSize = sp;
        return this;
    }

    public TapTarget descriptionTextColor(int descriptionColorRes) {
        descriptionColor = descriptionColorRes;
        return this;
    }

    /** Colour of both texts. */
    public TapTarget textColor(int textColorRes) {
        titleColor = textColorRes;
        descriptionColor = textColorRes;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTarget dimColor(int dimColorRes) {
        dimColor = dimColorRes;
        return this;
    }

    public TapTarget drawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        return this;
    }

    public TapTarget cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TapTarget tintTarget(boolean tintTarget) {
        this.tintTarget = tintTarget;
        return this;
    }

    public TapTarget transparentTarget(boolean transparentTarget) {
        this.transparentTarget = transparentTarget;
        return this;
    }

    public TapTarget targetRadius(int radiusDp) {
        targetRadius = radiusDp;
        return this;
    }
}
