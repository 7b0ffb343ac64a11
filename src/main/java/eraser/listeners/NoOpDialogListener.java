/*
 * Dialog button handler with an empty body, for buttons that need nothing beyond the dialog's own
 * dismissal.
 */
package eraser.listeners;

import android.content.DialogInterface;

import com.ixdator.android.eraser.EraserActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener
{
    public final EraserActivity activity;

    public NoOpDialogListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
