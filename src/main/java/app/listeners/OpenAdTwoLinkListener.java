/*
 * Launches a browser, or any app that handles VIEW intents, with the second house ad's URL from
 * AppConfig when its view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Opens the second house ad's link in a browser.
 */
public class OpenAdTwoLinkListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenAdTwoLinkListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse(AppConfig.adTwoUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
