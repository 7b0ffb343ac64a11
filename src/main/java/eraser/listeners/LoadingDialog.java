/*
 * Modal progress dialog built from its own layout and style, exposing the horizontal progress bar
 * so callers can update it.
 */
package eraser.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import birthday.master.prewedding.photo.suit.R;

public final class LoadingDialog extends Dialog
{
    public ProgressBar progressBar;

    public LoadingDialog(Context context)
    {
        super(context, R.style.SimpleProgressDialog);

        setContentView(R.layout.pls_progress_dialog);

        progressBar = (ProgressBar)findViewById(R.id.plsProgressDialogHorizontalProgressBar);

        // Together with setCancelable(false), neither a tap outside nor the back key can close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
