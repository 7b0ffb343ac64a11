/*
 * Volley error callback for FunctionBgFragment's request. onErrorResponse drops the VolleyError,
 * so the fragment is never told that the request failed.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.FunctionBgFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FunctionBgErrorListener implements Response.ErrorListener {
    public final FunctionBgFragment fragment;

    public FunctionBgErrorListener(FunctionBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
