/*
 * Shares the saved image at a fixed pager position through the system chooser, as an image stream
 * with the app name as the subject.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;
import birthday.master.prewedding.photo.suit.R;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final PagerPageChangeListener owner;
    /**
     * Fixed when the listener is made on a page scroll, so it names the page that was current at
     * that time.
     */
    public final int position;

    public ShareClickListener(PagerPageChangeListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String appName = owner.activity.getResources().getString(R.string.app_name);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, appName);

        File file = new File(CoupleCreationActivity.savedFiles[position].toString());
        Uri uri = Uri.fromFile(file);
        // The image/jpg type lets the chooser list apps that accept images.
        share.setType("image/jpg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        owner.activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
