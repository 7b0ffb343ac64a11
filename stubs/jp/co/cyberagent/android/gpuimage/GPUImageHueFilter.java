// Stand-in for GPUImage's hue filter, on the CPU: turns every colour's hue by the given degrees,
// keeping its luminance.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.ColorMatrix;

public class GPUImageHueFilter extends GPUImageFilter {
    private final float degrees;

    public GPUImageHueFilter(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected ColorMatrix colorMatrix() {
        // Rotation about the grey axis with the luminance weights 0.213, 0.715, 0.072.
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) Math.sin(Math.toRadians(degrees));
        // This uses the SVG hue-rotate matrix, while the library rotates hue in YIQ space.
        return new ColorMatrix(new float[] {
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
