package app.listeners;

import android.app.Activity;

import com.google.android.gms.ads.VideoController;

/**
 * Ad video callback holding its screen; its override only forwards to the superclass.
 */
public class AdVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final Activity activity;

    public AdVideoCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * Other video lifecycle events are not overridden and keep the superclass behaviour.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
