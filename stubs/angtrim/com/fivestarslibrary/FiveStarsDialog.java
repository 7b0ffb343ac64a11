// Stand-in for the rate-us dialog: a framework AlertDialog with the title and rate text whose
// Rate button calls NegativeReviewListener.onNegativeReview and whose Later button calls
// ReviewListener.onReview.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class FiveStarsDialog {
    private final Context context;
    private String message, title;
    private boolean cancelable = true;
    private NegativeReviewListener rateListener;
    private ReviewListener laterListener;

    /** The support address is not used here. */
    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
    }

    public void setRateText(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Here it only decides whether the dialog can be cancelled. */
    public void setForceMode(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Not used here. */
    public void setUpperBound(int value) {
    }

    public void setNegativeReviewListener(NegativeReviewListener listener) {
        rateListener = listener;
    }

    public void setReviewListener(ReviewListener listener) {
        laterListener = listener;
    }

    /** Shows the dialog now; the argument is not used here. */
    public void showAfter(int value) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rateListener != null) {
                            rateListener.onNegativeReview(which);
                        }
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (laterListener != null) {
                            laterListener.onReview(which);
                        }
                    }
                })
                .show();
    }
}
