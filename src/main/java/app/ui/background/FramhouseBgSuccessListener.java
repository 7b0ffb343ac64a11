/*
 * Volley success callback that forwards the JSONArray to FramhouseBgFragment.populateFromJson.
 * Volley delivers it on the main thread by default, so the fragment gets it there.
 */
package app.ui.background;

import com.android.volley.Response;

import org.json.JSONArray;

public class FramhouseBgSuccessListener implements Response.Listener<JSONArray> {
    public final birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment;

    public FramhouseBgSuccessListener(birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.fragment.populateFromJson(arrayResponse);
    }
}
