/*
 * Sticker button of the edit screen. A click only asks the activity to open its sticker dialog,
 * with no click animation.
 */
package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.EditMainActivity;

public class StickerButtonClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public StickerButtonClickListener(EditMainActivity edit) {
        activity = edit;
    }

    @Override
    public void onClick(View v) {
        activity.showStickerDialog();
    }
}
