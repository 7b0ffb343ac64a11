// Stand-in for the image-loading library's entry point (obfuscated name of Glide): makes load requests.
package g.c.a;

import android.content.Context;

public class i_2 {
    protected final Context context;

    protected i_2(Context context) {
        this.context = context;
    }

    public static i_2 a(Context context) {
        return new i_2(context);
    }

    public static i_2 b(Context context) {
        return new i_2(context);
    }

    /** Clears the disk cache; nothing is cached, so there is nothing to clear. Safe on any thread. */
    public void a() {
    }

    /** Clears the memory cache; nothing is cached, so there is nothing to clear. */
    public void b() {
    }

    /** A request to load the image at a URL, an assets:// path or a file path. */
    public d_2 a(String model) {
        return new d_2(context, model);
    }
}
