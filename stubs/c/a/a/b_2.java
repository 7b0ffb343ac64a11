// Stand-in for the rate-us dialog: a framework AlertDialog with the title and message whose
// Rate button calls c_2.a and whose Later button calls f_2.b.
package c.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    private final Context context;
    private String message, title;
    private boolean cancelable = true;
    private c_2 rateListener;
    private f_2 laterListener;

    /** The second argument is not used here. */
    public b_2(Context context, String unused) {
        this.context = context;
    }

    public void a(String message) {
        this.message = message;
    }

    public void b(String title) {
        this.title = title;
    }

    public void a(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Not used here. */
    public void a(int value) {
    }

    public void a(c_2 listener) {
        rateListener = listener;
    }

    public void a(f_2 listener) {
        laterListener = listener;
    }

    /** Shows the dialog now; the argument is not used here. */
    public void b(int value) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rateListener != null) {
                            rateListener.a(which);
                        }
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (laterListener != null) {
                            laterListener.b(which);
                        }
                    }
                })
                .show();
    }
}
