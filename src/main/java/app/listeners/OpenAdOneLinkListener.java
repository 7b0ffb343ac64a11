/*
 * Click handler on the main screen that opens the configured ad link in whichever app handles
 * ACTION_VIEW for it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;

public class OpenAdOneLinkListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenAdOneLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens AppConfig.adOneUrl; a bad URL or a device with no handler fails silently.
     */
    @Override
    public void onClick(View view) {

        try {
            Uri uri = Uri.parse(AppConfig.adOneUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // startActivity throws when no app can handle the URI, and that is caught below. The
            // URL is read at click time, so a later change to AppConfig.adOneUrl applies.
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
