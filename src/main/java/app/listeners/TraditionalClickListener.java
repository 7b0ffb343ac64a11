package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

/**
 * Traditional tab: loads the online traditional list into the grid.
 */
public class TraditionalClickListener implements View.OnClickListener {

    public final SelectCoupleSuitActivity activity;

    public TraditionalClickListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The suit adapters compare the category with ==, so it must be this very literal.
        AppConfig.suitCategory = "Traditional";
        // The tab and category are set before loading starts, so the response is read against this
        // category.
        activity.selectTab(activity.traditionalText);
        activity.loadSuits(AppConfig.traditionalJsonUrl);
    }
}
