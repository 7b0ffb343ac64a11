/*
 * Volley failure callback for the house-ad list request. It only dismisses the loading dialog; the
 * error itself is not inspected or reported.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the loading dialog; the grid stays empty.
 */
public class HouseAdsErrorListener implements Response.ErrorListener {
    public final CustomAdActivity activity;

    public HouseAdsErrorListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.dismissLoadingDialog();
    }
}
