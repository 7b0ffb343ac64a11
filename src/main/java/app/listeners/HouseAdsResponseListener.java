package app.listeners;

import birthday.master.prewedding.photo.suit.CustomAdActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Closes the loading dialog and hands the house-ad list to the screen.
 */
public class HouseAdsResponseListener implements Response.Listener<JSONArray> {
    public final CustomAdActivity activity;

    public HouseAdsResponseListener(CustomAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        // The dialog is closed before parsing, so a parse that throws still leaves it dismissed.
        activity.dismissLoadingDialog();
        activity.parseHouseAds(arrayResponse);
    }
}
