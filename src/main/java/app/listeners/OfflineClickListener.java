/*
 * Marks the offline tab selected and sets a SuitAdapter over a copy of assetSuitNames on the grid.
 */
package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Offline tab: shows the suits bundled under assets/tradisuit again.
 */
public class OfflineClickListener implements View.OnClickListener {

    public final SelectCoupleSuitActivity activity;

    public OfflineClickListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(activity.offlineSuitText);
        // The new ArrayList copies the fixed-size Arrays.asList view. AppConfig.suitCategory is
        // left as the last online tab set it.
        activity.suitRecycler.setAdapter(new SuitAdapter(activity, new ArrayList<>(Arrays.asList(activity.assetSuitNames))));
    }
}
