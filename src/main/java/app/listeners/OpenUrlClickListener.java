package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;

public class OpenUrlClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenUrlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens AppConfig.appStoreUrl; a bad URL or a device with no handler fails silently.
     */
    @Override
    public void onClick(View view) {

        try {
            Uri uri = Uri.parse(AppConfig.appStoreUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (Exception e) {
        }
    }
}
