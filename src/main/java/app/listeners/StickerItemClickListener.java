/*
 * Adds a tapped sticker from the picker dialog to EditMainActivity's sticker view, then closes the
 * dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.sticker.StickerDrawable;
import birthday.master.prewedding.photo.suit.EditMainActivity;

public class StickerItemClickListener implements AdapterView.OnItemClickListener{
    public final EditMainActivity activity;
    public final AlertDialog dialog;

    public StickerItemClickListener(EditMainActivity editMainActivity,AlertDialog alertDialog) {
        activity = editMainActivity;
        dialog = alertDialog;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, View view, final int position, long id) {
        // Throws ArrayIndexOutOfBoundsException if position falls outside stickerNames, because the
        // row position indexes the array directly.
        AppConfig.selectedSticker = activity.stickerNames[position];
        // A null or empty name leaves the dialog open and adds nothing.
        if (AppConfig.selectedSticker!= null) {
            if (AppConfig.selectedSticker.length()>0) {
                // The bitmap is read from assets under "sticker/", so a name such as "heart.png"
                // loads "sticker/heart.png". It is also kept on the activity as previewBitmap.
                activity.previewBitmap = EditMainActivity.loadAssetBitmap(activity.getApplicationContext(), "sticker/" + AppConfig.selectedSticker);
                // Passing the resources gives the drawable the screen density, so the sticker is
                // scaled the same way as other drawables.
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.previewBitmap);
                EditMainActivity.getStickerView(activity).addSticker(new StickerDrawable(drawable));
                // The dialog is dismissed only after a sticker has been added.
                dialog.dismiss();
            }
        }

    }
}
