/*
 * Volley success callback that forwards the JSONArray to LuxiriesBgFragment.populateFromJson,
 * delivered on the main thread under Volley's default setup.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.LuxiriesBgFragment;

import com.android.volley.Response;

import org.json.JSONArray;

public class LuxiriesBgSuccessListener implements Response.Listener<JSONArray> {
    public final LuxiriesBgFragment fragment;

    public LuxiriesBgSuccessListener(LuxiriesBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.fragment.populateFromJson(arrayResponse);
    }
}
