package app.listeners;

import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores a failed suit list download; the grid keeps what it shows.
 */
public class SuitErrorListener implements Response.ErrorListener {

    public final SelectCoupleSuitActivity activity;

    public SuitErrorListener(SelectCoupleSuitActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is reset on failure, so an earlier list and adapter stay in place and no message
     * appears.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
