/*
 * Volley success callback that passes the JSONArray unchanged to BeachBgFragment.showBackgrounds,
 * on the main thread under Volley's default delivery.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.BeachBgFragment;

import com.android.volley.Response;

import org.json.JSONArray;

public class BeachBgSuccessListener implements Response.Listener<JSONArray> {
    public final BeachBgFragment fragment;

    public BeachBgSuccessListener(BeachBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.fragment.showBackgrounds(arrayResponse);
    }
}
