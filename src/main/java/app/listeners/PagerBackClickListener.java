/*
 * Sends the pager screen's back button to the activity's onBackPressed, so it follows the same
 * path as the system back key.
 */
package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;

public class PagerBackClickListener implements View.OnClickListener {

    public final CouplePagerActivity activity;

    public PagerBackClickListener(CouplePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
