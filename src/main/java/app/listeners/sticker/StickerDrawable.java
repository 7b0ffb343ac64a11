package app.listeners.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker on the sticker view: a drawable placed by its own matrix, which the view moves and
 * scales by touch.
 */
public class StickerDrawable {

    public final Matrix matrix = new Matrix();
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void draw(Canvas canvas) {
        canvas.save();
        // Concatenating keeps the canvas's existing transform, so the sticker's matrix is relative
        // to the view.
        canvas.concat(matrix);
        if (drawable != null) {
            // Bounds are reset to the intrinsic size on each draw, so a drawable reporting -1
            // draws nothing.
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        drawContent(canvas);
        canvas.restore();
    }

    /** Draws what the sticker shows over its drawable, in its own coordinates. */
    protected void drawContent(Canvas canvas) {
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A singular matrix makes invert return false and leaves inverse as identity, so the raw
        // point is tested.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges count as inside; a 100x50 sticker scaled by 2 from the origin covers view x from 0
        // to 200.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
