/*
 * Volley success callback that passes the JSONArray unchanged to CityBgFragment.showBackgrounds,
 * on the main thread under Volley's default delivery.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.CityBgFragment;

import com.android.volley.Response;

import org.json.JSONArray;

public class CityBgSuccessListener implements Response.Listener<JSONArray> {
    public final CityBgFragment fragment;

    public CityBgSuccessListener(CityBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.fragment.showBackgrounds(arrayResponse);
    }
}
