// Stand-in for GPUImage's image holder: the source bitmap and the current filter, safe to use
// from any thread.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Made without a Context, unlike the library's GPUImage(Context).
 */
public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public synchronized void setImage(Bitmap image) {
        this.image = image;
    }

    /** Replaces the filter. */
    public synchronized void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image with the current filter applied, or null before there is an image. */
    public synchronized Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : filter.apply(image);
    }
}
