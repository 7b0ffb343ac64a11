// Stand-in for the toast helper library: plain framework toasts with the message.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    /** An error toast. */
    public static Toast error(Context context, CharSequence message, int duration) {
        // Plain toast here; the library's toast is tinted and has an icon.
        return Toast.makeText(context, message, duration);
    }

    /** A success toast; withIcon is not used here. */
    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    /** A warning toast; withIcon is not used here. */
    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
