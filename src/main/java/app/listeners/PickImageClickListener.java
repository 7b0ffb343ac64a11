/*
 * Lets the user choose a gallery picture through a chooser, after playing the click animation on
 * the activity's editimage view. From API 23 both of the first two permissions must be held; if
 * either is missing, the full set is requested with code 100 instead.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

public class PickImageClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PickImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click);
        activity.editimage.startAnimation(anim);

        if (Build.VERSION.SDK_INT >= 23) {
            if (!MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[0])
                    || !MainActivity.hasPermissionOf(activity, MainActivity.getPermissions()[1])) {
                // Ask for the permissions that are not granted yet
                ActivityCompat.requestPermissions(activity, MainActivity.getPermissions(),
                        100);

            } else {
                // ACTION_PICK on the external images URI lists gallery pictures. The chosen one
                // returns to the activity's onActivityResult with request code 358, which that
                // handler must match.
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(Intent.createChooser(intent,
                        activity.getString(R.string.label_select_picture)), 358);
            }
        } else {

            // Before API 23 permissions are granted at install, so the picker opens at once.
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(Intent.createChooser(intent,
                    activity.getString(R.string.label_select_picture)), 358);
        }
    }
}
