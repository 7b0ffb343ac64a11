package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import android.app.Activity;

/**
 * Exit choice in the dialog: dismisses it first, then finishes its screen.
 */
public class ExitDialogClickListener implements View.OnClickListener {

    public final Activity activity;
    public final AlertDialog dialog;

    public ExitDialogClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
