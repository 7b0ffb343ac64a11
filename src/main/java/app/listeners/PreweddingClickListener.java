package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

/**
 * Prewedding tab: loads the online prewedding list into the grid.
 */
public class PreweddingClickListener implements View.OnClickListener {

    public final SelectCoupleSuitActivity activity;

    public PreweddingClickListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The suit adapters compare the category with ==, so it must be this very literal.
        AppConfig.suitCategory = "Prewedding";
        // The category is set before loading, so adapters built from this load see the new value.
        activity.selectTab(activity.preweddingText);
        activity.loadSuits(AppConfig.preweddingJsonUrl);
    }
}
