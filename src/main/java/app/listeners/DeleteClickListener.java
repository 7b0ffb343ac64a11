/*
 * Deletes the image file the pager points at from storage and from the media store index, then
 * restarts CoupleCreationActivity and finishes the pager screen. If the file is already gone, it
 * only shows a toast.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;

public class DeleteClickListener implements View.OnClickListener {
    /**
     * Used to reach the pager activity, whose imageFile is reset on each page scroll.
     */
    public final PagerPageChangeListener owner;

    public DeleteClickListener(PagerPageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.imageFile.exists()) {
            owner.activity.imageFile.delete();

            // The media store row is matched on its DATA column equal to the file path, so the
            // gallery stops listing the removed file.
            owner.activity.context.getContentResolver().delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.ImageColumns.DATA + "=?",
                    new String[]{owner.activity.imageFile.getPath()});

            owner.activity.startActivity(new Intent(owner.activity,
                    CoupleCreationActivity.class));
            owner.activity.finish();
        } else {
            Toast.makeText(owner.activity.getApplicationContext(),
                    "file not Deleted ", Toast.LENGTH_LONG).show();
        }
    }
}
