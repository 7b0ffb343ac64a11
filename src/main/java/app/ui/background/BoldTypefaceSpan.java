/*
 * Text span that renders text in the given typeface with fake bold turned on.
 */
package app.ui.background;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class BoldTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public BoldTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyBoldTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyBoldTypeface(textPaint);
    }

    /**
     * This is applied for both drawing and measuring, so the width used for layout comes from the
     * same typeface and bold setting as the drawn glyphs.
     */
    public final void applyBoldTypeface(Paint paint) {
        paint.setFakeBoldText(true);
        paint.setTypeface(typeface);
    }
}
