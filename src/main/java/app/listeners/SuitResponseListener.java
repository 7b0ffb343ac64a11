package app.listeners;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import app.suit.ui.adapter.SuitListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Replaces the suit list with the downloaded one and shows it in the grid. Each element names its
 * image under "title", like the background lists.
 */
public class SuitResponseListener implements Response.Listener<JSONArray> {

    public final SelectCoupleSuitActivity activity;

    public SuitResponseListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clearing first means an empty array leaves an empty grid, not the previous category's
        // suits.
        activity.suits.clear();
        for (int i = 0; i < response.length(); i++) {
            try {
                String url = response.getJSONObject(i).getString("title");
                // The list belongs to the current category, so whichever slot the adapter reads
                // for it holds the URL.
                TextTriple suit = new TextTriple();
                suit.setFirstText(url);
                suit.setSecondText(url);
                suit.setThirdText(url);
                activity.suits.add(suit);
            } catch (JSONException e) {
                // A malformed element is skipped and the rest are still added, so the grid can
                // hold fewer rows than the array.
                e.printStackTrace();
            }
        }
        // Each response builds a new adapter over the same list object.
        activity.suitListAdapter = new SuitListAdapter(activity, activity.suits);
        activity.suitRecycler.setAdapter(activity.suitListAdapter);
    }
}
