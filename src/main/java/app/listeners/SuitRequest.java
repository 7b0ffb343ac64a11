package app.listeners;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * The suit list request of SelectCoupleSuitActivity: a JSON array fetched with the given method.
 */
public class SuitRequest extends JsonArrayRequest {

    public SuitRequest(SelectCoupleSuitActivity activity, int method, String url, JSONArray body,
                       Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // With a null body, JsonArrayRequest sends no request content, which suits a GET.
        super(method, url, body, listener, errorListener);
    }
}
