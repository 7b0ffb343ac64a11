/*
 * Volley error callback for BeachBgFragment's request. onErrorResponse discards the VolleyError,
 * so the fragment never learns that the request failed.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.BeachBgFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BeachBgErrorListener implements Response.ErrorListener {
    public final BeachBgFragment fragment;

    public BeachBgErrorListener(BeachBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
