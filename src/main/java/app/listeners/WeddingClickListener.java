package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

/**
 * Wedding tab: loads the online wedding list into the grid.
 */
public class WeddingClickListener implements View.OnClickListener {

    public final SelectCoupleSuitActivity activity;

    public WeddingClickListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The suit adapters compare the category with ==, so it must be this very literal.
        AppConfig.suitCategory = "Wedding";
        // The category is set before loading starts, so the response is read against the wedding
        // category.
        activity.selectTab(activity.weddingText);
        activity.loadSuits(AppConfig.weddingJsonUrl);
    }
}
