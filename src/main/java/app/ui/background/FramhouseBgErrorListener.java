/*
 * Volley error callback for FramhouseBgFragment's request. onErrorResponse drops the VolleyError,
 * so a failed request leaves the fragment unaware and nothing is shown.
 */
package app.ui.background;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FramhouseBgErrorListener implements Response.ErrorListener {
    public final birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment;

    public FramhouseBgErrorListener(birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
