package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

/**
 * Exit choice in the dialog: dismisses it first, then finishes the effect screen.
 */
public class ExitDialogClickListener implements View.OnClickListener {

    public final CoupleEffectActivity activity;
    public final AlertDialog dialog;

    public ExitDialogClickListener(CoupleEffectActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
