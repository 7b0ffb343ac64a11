/*
 * On click, writes the shared captured bitmap into the device media store as a new JPEG entry. It
 * then opens the system share chooser with that entry's content URI. If writing fails, an error
 * toast appears and no chooser opens.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SaveShareActivity;

import java.io.OutputStream;

public class ShareImageListener implements View.OnClickListener {
	
	public final SaveShareActivity activity;
	
	public ShareImageListener(final SaveShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.shareButton.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
		
		Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        
        ContentValues values = new ContentValues();
		// Every click inserts a new media row with this fixed title, so sharing several times
		// leaves several entries with the same title.
		values.put(MediaStore.Images.Media.TITLE, "title");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

		Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		try (OutputStream outstream = activity.getContentResolver().openOutputStream(uri)) {
		    // Quality 100 is the highest JPEG setting, which gives the largest file.
		    AppConfig.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
		} catch (Exception e) {
		    System.err.println(e.toString());
		    // Nothing is shared when writing the image failed.
		    Toast.makeText(activity, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
		    return;
		}
		
		// EXTRA_STREAM carries the content URI, so the receiving app reads the image from the
		// media store, not from this app's memory.
		share.putExtra(Intent.EXTRA_STREAM, uri); 
		activity.startActivity(Intent.createChooser(share, "Share Image"));
		
	}

}
