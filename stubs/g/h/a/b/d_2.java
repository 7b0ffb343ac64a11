// Stand-in for Universal Image Loader's DisplayImageOptions (obfuscated name) and its builder; the options are
// taken and not used.
package g.h.a.b;

import android.graphics.Bitmap;

public class d_2 {
    protected d_2() {
    }

    public static class a_2 {
        public a_2() {
        }

        public void a(boolean cacheInMemory) {
        }

        public void b(boolean cacheOnDisk) {
        }

        public void c(int loadingImage) {
        }

        public void a(int emptyUriImage) {
        }

        public void b(int failImage) {
        }

        public void d(boolean considerExif) {
        }

        public void a(Bitmap.Config config) {
        }

        public void a(g.h.a.b.a.d_2 scaleType) {
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
