package app.listeners;

import birthday.master.prewedding.photo.suit.SplassActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback. Failures are ignored, so AppConfig keeps its earlier values.
 */
public class SplashJsonErrorListener implements Response.ErrorListener {
    public final SplassActivity activity;

    public SplashJsonErrorListener(SplassActivity activity) {
        this.activity = activity;
    }

    /**
     * The error is neither logged nor retried, so a failed request leaves no trace.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing
    }
}
