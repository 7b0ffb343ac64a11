// Stand-in for GPUImage's view: shows its image with the current filter applied (computed on the
// CPU); may be given an image or filter from any thread.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {
    private final GPUImage gpuImage = new GPUImage();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Bitmap latest;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        refresh();
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
        refresh();
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }

    /** Shows the newest filtered image; off the main thread it is handed over to the main looper. */
    private void refresh() {
        synchronized (gpuImage) {
            latest = gpuImage.getBitmapWithFilterApplied();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setImageBitmap(latest);
        } else {
            main.post(new Runnable() {
                @Override
                public void run() {
                    setImageBitmap(latest);
                }
            });
        }
    }
}
