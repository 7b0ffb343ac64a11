// Stand-in for the toast helper library: plain framework toasts with the message.
package h.a.a;

import android.content.Context;
import android.widget.Toast;

public class d_2 {
    /** A plain toast. */
    public static Toast a(Context context, String message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    /** A success toast; the flag is not used here. */
    public static Toast b(Context context, String message, int duration, boolean flag) {
        return Toast.makeText(context, message, duration);
    }

    /** A warning toast; the flag is not used here. */
    public static Toast c(Context context, String message, int duration, boolean flag) {
        return Toast.makeText(context, message, duration);
    }
}
