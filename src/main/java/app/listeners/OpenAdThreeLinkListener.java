/*
 * Launches a browser, or any app that handles VIEW intents, with the third house ad's URL from
 * AppConfig when its view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Opens the third house ad's link in a browser.
 */
public class OpenAdThreeLinkListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAdThreeLinkListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse(AppConfig.adThreeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
