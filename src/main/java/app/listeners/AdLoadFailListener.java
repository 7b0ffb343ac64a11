package app.listeners;

import android.widget.Toast;

import birthday.master.prewedding.photo.suit.MainActivity;

public class AdLoadFailListener extends g.f.b.b.a.a_2 {

    public final MainActivity activity;

    public AdLoadFailListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the raw error code to the user in a short toast.
     */
    @Override
    public void a(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: "
                + errorCode, Toast.LENGTH_SHORT).show();
    }
}
