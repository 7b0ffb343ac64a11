// Stand-in for Volley's toolbox.ImageLoader under its obfuscated name: the real loader over the app's bitmap cache.
package g.b.a.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import g.b.a.r;

public class o extends ImageLoader {
    /** The cache the loader keeps bitmaps in, keyed by URL. */
    public interface b_2 {
        Bitmap a(String url);

        void a(String url, Bitmap bitmap);
    }

    public o(r queue, final b_2 cache) {
        super(queue, new ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.a(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.a(url, bitmap);
            }
        });
    }
}
