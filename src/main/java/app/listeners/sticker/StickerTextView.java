/*
 * Text sticker whose size is its StaticLayout's, so the sticker view's drawing, hit testing and
 * placement follow the text. The setters only store values; the layout is built only by
 * resizeText, so it must run after them, and until it first runs width and height are 0.
 */
package app.listeners.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: the text drawn over its background drawable, sized by resizeText().
 */
public class StickerTextView extends StickerDrawable {

    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Context context;
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public StaticLayout layout;

    public StickerTextView(Context context) {
        // No background drawable, so the base draw only applies the matrix and draws the text.
        super(null);
        this.context = context;
    }

    public void setText(String text) {
        // Null becomes empty so split and length in resizeText still work.
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Lays the text out at 40sp, shrunk until its widest line fits 80% of the screen width. */
    public void resizeText() {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        float maxWidth = context.getResources().getDisplayMetrics().widthPixels * 0.8f;
        paint.setTextSize(40 * density);
        // Shrinks one sp per step from 40 sp, stopping at 8 sp: at density 2 on a 1080 px screen
        // the limit is 864 px and the size goes 80, 78, and so on down to 16 px.
        while (widestLine() > maxWidth && paint.getTextSize() > 8 * density) {
            paint.setTextSize(paint.getTextSize() - density);
        }
        // Rounding up plus one pixel keeps the layout at least as wide as the widest line, so
        // StaticLayout does not wrap it again.
        int width = (int) Math.ceil(widestLine()) + 1;
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).build();
    }

    private float widestLine() {
        float widest = 0;
        for (String line : text.split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    @Override
    public int getWidth() {
        return layout == null ? 0 : layout.getWidth();
    }

    @Override
    public int getHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (layout != null) {
            layout.draw(canvas);
        }
    }
}
