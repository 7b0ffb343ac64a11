package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Starts the gallery picker with isWomanPick cleared, so the chosen image goes to the first
 * slot.
 */
public class ManGalleryClickListener implements View.OnClickListener {
    public final EditMainActivity activity;

    public ManGalleryClickListener(EditMainActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        // The flag must be set before the picker opens, because the result handler reads it to
        // choose the target.
        AppConfig.isWomanPick = false;
        // The animation starts just before the chooser opens and may be hidden by it.
        activity.mangallery.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        // The picked image's Uri comes back in the activity's onActivityResult under request code
        // 158.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Both gallery listeners use request code 158. Only isWomanPick tells their results
        // apart.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.label_select_picture)), 158);
    }
}
