/*
 * Opens the system picker for the woman's photo: a click sets AppConfig.isWomanPick, plays the
 * click animation on the gallery button and starts a chooser over external images with request
 * code 158.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Starts the gallery picker with isWomanPick set. It shares request code 158 with
 * ManGalleryClickListener.
 */
public class WomanGalleryClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public WomanGalleryClickListener(EditMainActivity main) {
        activity = main;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the picker starts because request code 158 alone does not say
        // which gallery button asked.
        AppConfig.isWomanPick = true;
        activity.womengallery.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.label_select_picture)), 158);
    }
}
