// Stand-in for GPUImage's vignette filter, on the CPU: darkens towards the corners; 0 leaves the
// image as it is, 1 makes the corners black. It takes the one strength the app passes (the
// library's own constructor takes a centre, a colour, a start and an end).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

public class GPUImageVignetteFilter extends GPUImageFilter {
    private final float strength;

    public GPUImageVignetteFilter(float strength) {
        this.strength = strength;
    }

    @Override
    protected void drawOver(Canvas canvas, int width, int height) {
        float radius = (float) Math.hypot(width, height) / 2;
        if (strength <= 0 || radius <= 0) {
            return;
        }
        int edge = Color.argb(Math.round(Math.min(strength, 1) * 255), 0, 0, 0);
        Paint paint = new Paint();
        paint.setShader(new RadialGradient(width / 2f, height / 2f, radius,
                new int[] {Color.TRANSPARENT, Color.TRANSPARENT, edge}, new float[] {0, 0.4f, 1}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
    }
}
