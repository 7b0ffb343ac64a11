package app.ui.background;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Hands a successful JSON array response to the adapter, which fills its list from it.
 */
public class FramhouseBgSuccessListener implements Response.Listener<JSONArray> {
    public final birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment adapter;

    public FramhouseBgSuccessListener(birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.adapter.populateFromJson(arrayResponse);
    }
}
