package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.EditMainActivity;

/**
 * Opens the sticker dialog when the view is clicked.
 */
public class EditActivityClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public EditActivityClickListener(EditMainActivity edit) {
        activity = edit;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
