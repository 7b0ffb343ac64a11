// Stand-in for Universal Image Loader's ImageLoaderConfiguration (obfuscated name) and its builder; the settings
// are taken and not used.
package g.h.a.b;

import android.content.Context;

public class g_2 {
    protected g_2() {
    }

    public static class a_2 {
        public a_2(Context context) {
        }

        /** Thread pool size. */
        public void a(int threads) {
        }

        /** Deny caching of several sizes of one image. */
        public void b() {
        }

        /** The memory cache. */
        public void a(g.h.a.a.a.b.c_2 memoryCache) {
        }

        public void a(g.h.a.b.a.g_2 order) {
        }

        public void a(d_2 defaultOptions) {
        }

        public g_2 a() {
            return new g_2();
        }
    }
}
