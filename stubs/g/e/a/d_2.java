// Stand-in for TapTargetView's target description (obfuscated name): the view to point at, its
// title and text, and how the hint looks.
package g.e.a;

import android.graphics.Typeface;
import android.view.View;

public class d_2 {
    public final View target;
    public final String title, description;
    /** Colour resources: outer circle, target circle, title text, description text, dim. */
    public int outerColor, targetColor, titleColor, descriptionColor, dimColor;
    public float outerAlpha = 0.96f;
    public int titleSize = 20, descriptionSize = 18, targetRadius = 44;
    public Typeface typeface;
    public boolean drawShadow, cancelable = true, tintTarget, transparentTarget;

    protected d_2(View target, String title, String description) {
        this.target = target;
        this.title = title;
        this.description = description;
    }

    public static d_2 a(View target, String title, String description) {
        return new d_2(target, title, description);
    }

    public d_2 d(int outerColorRes) {
        outerColor = outerColorRes;
        return this;
    }

    public d_2 a(float alpha) {
        outerAlpha = alpha;
        return this;
    }

    public d_2 e(int targetColorRes) {
        targetColor = targetColorRes;
        return this;
    }

    public d_2 i(int sp) {
        titleSize = sp;
        return this;
    }

    public d_2 h(int titleColorRes) {
        titleColor = titleColorRes;
        return this;
    }

    public d_2 b(int sp) {
        descriptionSize = sp;
        return this;
    }

    /** Colour of both texts. */
    public d_2 a(int textColorRes) {
        titleColor = textColorRes;
        descriptionColor = textColorRes;
        return this;
    }

    public d_2 g(int descriptionColorRes) {
        descriptionColor = descriptionColorRes;
        return this;
    }

    public d_2 a(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public d_2 c(int dimColorRes) {
        dimColor = dimColorRes;
        return this;
    }

    public d_2 b(boolean drawShadow) {
        this.drawShadow = drawShadow;
        return this;
    }

    public d_2 a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public d_2 c(boolean tintTarget) {
        this.tintTarget = tintTarget;
        return this;
    }

    public d_2 d(boolean transparentTarget) {
        this.transparentTarget = transparentTarget;
        return this;
    }

    public d_2 f(int radiusDp) {
        targetRadius = radiusDp;
        return this;
    }
}
