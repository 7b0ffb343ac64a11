// Stand-in for Universal Image Loader's ImageLoader (obfuscated name): one shared loader that shows an
// assets://, http(s) or file image in an ImageView, decoded off the main thread.
package g.h.a.b;

import android.widget.ImageView;

public class e_2 {
    private static e_2 instance;

    protected e_2() {
    }

    public static synchronized e_2 b() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Takes a configuration; may be called again at any time. The loader's settings are fixed. */
    public void a(g_2 configuration) {
    }

    /** Loads through the other image library's stand-in, which does the same work. */
    public void a(String uri, ImageView view) {
        com.bumptech.glide.Glide.with(view.getContext()).load(uri).into(view);
    }
}
