/*
 * Closes the given alert dialog when its view is clicked; the stored activity is not used by the
 * click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import android.app.Activity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Activity activity;
    public final AlertDialog dialog;

    public DismissDialogClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
