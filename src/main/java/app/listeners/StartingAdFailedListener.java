/*
 * Shows a short toast with the error code when an ad requested by MainActivity fails to load. The
 * toast is built on that activity.
 */
package app.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import birthday.master.prewedding.photo.suit.MainActivity;

public class StartingAdFailedListener extends AdListener {
    public final MainActivity activity;

    public StartingAdFailedListener(MainActivity act) {
        activity = act;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity,
                "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
    }
}
