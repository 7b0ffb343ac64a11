/*
 * Plays the click animation on the activity's start view, then opens EditMainActivity, checking
 * runtime permissions from API 23 up. Unlike the create button, it shows no interstitial
 * afterwards.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Listens on the edit button: asks for the missing permissions, otherwise opens the edit screen.
 */

public class EditButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public EditButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click);
        activity.start.startAnimation(anim);
        // Below API 23 permissions are granted at install, so the edit screen opens straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both of the first two permissions must be held. If either is missing, the whole
            // array is requested with request code 100 and this tap opens nothing.
            if (!MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[0])
                    || !MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[1])) {
                // Ask for the permissions that are not granted yet
                ActivityCompat.requestPermissions(activity, MainActivity.getPermissions(),
                        100);

            } else {
                Intent intent = new Intent(activity, EditMainActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, EditMainActivity.class);
            activity.startActivity(intent);
        }
    }
}
