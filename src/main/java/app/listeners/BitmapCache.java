/*
 * Serves as the in-memory bitmap cache behind Volley's ImageLoader, which RequestManager builds
 * around it.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapCache implements ImageLoader.ImageCache {

    public final LruCache<String, Bitmap> bitmapCache;
    public final RequestManager requestManager;

    public BitmapCache(RequestManager manager) {
        this.requestManager = manager;
        // LruCache's default sizeOf counts each entry as 1, so this keeps at most 20 bitmaps,
        // evicting the least recently used first.
        int maxSize = 20;
        bitmapCache = new LruCache<>(maxSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return bitmapCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        bitmapCache.put(url, bitmap);
    }
}
