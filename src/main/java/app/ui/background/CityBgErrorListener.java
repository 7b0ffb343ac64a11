/*
 * Volley error callback for CityBgFragment's request. onErrorResponse discards the VolleyError, so
 * the fragment never learns that the request failed.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.CityBgFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CityBgErrorListener implements Response.ErrorListener {
    public final CityBgFragment fragment;

    public CityBgErrorListener(CityBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
