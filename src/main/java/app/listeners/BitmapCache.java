package app.listeners;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Memory cache for the image loader, keyed by URL.
 */
public class BitmapCache implements g.b.a.a.o.b_2 {

    public final LruCache<String, Bitmap> bitmapCache;
    public final RequestManager requestManager;

    public BitmapCache(RequestManager manager) {
        this.requestManager = manager;
        // With the default sizeOf, LruCache counts entries, not bytes, so this holds 20 bitmaps.
        int maxSize = 20;
        bitmapCache = new LruCache<>(maxSize);
    }

    @Override
    public Bitmap a(String url) {
        return bitmapCache.get(url);
    }

    @Override
    public void a(String url, Bitmap bitmap) {
        bitmapCache.put(url, bitmap);
    }
}
