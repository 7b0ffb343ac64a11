package app.listeners;

import birthday.master.prewedding.photo.suit.SplassActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Hands the splash JSON (the house-ad icons and links) to the splash screen.
 */
public class SplashJsonSuccessListener implements Response.Listener<JSONArray> {
    public final SplassActivity activity;

    public SplashJsonSuccessListener(SplassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        // Volley delivers responses on the main thread by default, so parseSplashJson may update
        // views directly.
        activity.parseSplashJson(arrayResponse);
    }
}
