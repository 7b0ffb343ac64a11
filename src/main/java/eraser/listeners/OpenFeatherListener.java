/*
 * Starts the feather screen for a result after writing the activity's working bitmap to a private
 * file named erased.bitmapbytes.
 */
package eraser.listeners;

import android.content.Intent;
import android.view.View;

import com.ixdator.android.eraser.EraserActivity;
import com.ixdator.android.eraser.FeatherActivity;

public class OpenFeatherListener implements View.OnClickListener
{
    public final EraserActivity activity;

    public OpenFeatherListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view)
    {
        Intent intent;
        {
            // Hand the erased bitmap over to the feather screen through a private file.
            BitmapStorage.deleteFile(activity, "erased.bitmapbytes");
            // If workingBitmap is null, bitmapToBytes returns null and saveBytes writes nothing
            // and returns false; the feather screen still starts.
            BitmapStorage.saveBytes(activity, "erased.bitmapbytes", BitmapStorage.bitmapToBytes(activity.workingBitmap));
            intent = new Intent(activity, FeatherActivity.class);
            // Request code 999 identifies this launch when the result comes back to the activity.
            activity.startActivityForResult(intent, 999);
        }
    }
}
