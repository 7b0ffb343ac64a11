// Stand-in for GPUImage's filter base, computed on the CPU: this one leaves the image as it is;
// subclasses give a colour matrix or draw over the result.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GPUImageFilter {
    /** The colour matrix the image is drawn through, or null for none. */
    protected ColorMatrix colorMatrix() {
        return null;
    }

    /** Draws over the filtered image; nothing here. */
    protected void drawOver(Canvas canvas, int width, int height) {
    }

    /** Returns a new bitmap holding the filtered source. */
    public Bitmap apply(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ColorMatrix matrix = colorMatrix();
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        canvas.drawBitmap(source, 0, 0, paint);
        drawOver(canvas, result.getWidth(), result.getHeight());
        return result;
    }
}
