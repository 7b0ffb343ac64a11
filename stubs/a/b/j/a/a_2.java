// Stand-in for the support library's ContextCompat (obfuscated name): permission state and drawables.
package a.b.j.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
