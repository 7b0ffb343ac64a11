/*
 * Sets the filter FilterFactory builds for a fixed index on the effect screen's GPU image view,
 * run as a Runnable.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

public class FilterApplyRunnable implements Runnable {

    public final CoupleEffectActivity activity;
    public final int filterIndex;

    public FilterApplyRunnable(CoupleEffectActivity activity, int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public void run() {
        // A failure to build or set the filter is swallowed, so the previous filter stays in
        // place.
        try {
            activity.gpuImageView.setFilter(FilterFactory.createFilter(filterIndex, activity.activity));
        } catch (Exception e) {

        }
    }
}
