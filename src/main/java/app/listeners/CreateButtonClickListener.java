/*
 * Handles the create button by playing the click animation on the activity's creation view. On API
 * 23 and up it requests any missing permission, or opens CoupleCreationActivity once both are
 * held; below API 23 it opens that screen directly. After opening the screen it shows the
 * activity's interstitial ad if one is loaded.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;
import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Listens for the "create" button click.
 */
public class CreateButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CreateButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click);
        activity.creation.startAnimation(anim);
        // Runtime permissions exist only from API 23; older versions grant them at install, so
        // that branch skips the check.
        if (Build.VERSION.SDK_INT >= 23) {
            // Only the first two entries of getPermissions() are checked, but the whole array is
            // requested. The answer goes to the activity's permission callback with request code
            // 100, and this tap opens nothing.
            if (!MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[0])
                    || !MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[1])) {
                // Ask for the permissions that are not granted yet
                ActivityCompat.requestPermissions(activity, MainActivity.getPermissions(),
                        100);

            } else {
                Intent intent = new Intent(activity, CoupleCreationActivity.class);
                activity.startActivity(intent);
                // Ad failures are swallowed so they never block navigation; isLoaded() is checked
                // before show() is called.
                try {
                    if (MainActivity.getInterstitialAd(activity).isLoaded()) {
                        MainActivity.getInterstitialAd(activity).show();
                    }
                } catch (Exception e) {

                }
            }
        } else {
            Intent intent = new Intent(activity, CoupleCreationActivity.class);
            activity.startActivity(intent);
            try {
                if (MainActivity.getInterstitialAd(activity).isLoaded()) {
                    MainActivity.getInterstitialAd(activity).show();
                }
            } catch (Exception e) {

            }
        }
    }


}
