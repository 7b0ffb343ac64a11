package app.ui.background;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback. Failures are ignored, so the adapter's list stays as it was.
 */
public class FramhouseBgErrorListener implements Response.ErrorListener {
    public final birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment adapter;

    public FramhouseBgErrorListener(birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
