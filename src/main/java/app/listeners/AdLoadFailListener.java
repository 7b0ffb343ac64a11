/*
 * Shows a short toast with the numeric error code whenever a native ad fails to load; the stored
 * activity only supplies the toast's context.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import birthday.master.prewedding.photo.suit.MainActivity;

public class AdLoadFailListener extends AdListener {

    public final MainActivity activity;

    public AdLoadFailListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: "
                + errorCode, Toast.LENGTH_SHORT).show();
    }
}
