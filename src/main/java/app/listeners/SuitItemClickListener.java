/*
 * When a suit row is tapped, stores its asset name in AppConfig.selectedSuitName and decodes that
 * asset into AppConfig.editedBitmap. It then finishes the picking activity with RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;

public class SuitItemClickListener implements View.OnClickListener {

    public final SuitAdapter adapter;
    public final int position;

    public SuitItemClickListener(SuitAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        AppConfig.selectedSuitName = adapter.items.get(position);
        try {
            Drawable drawable = Drawable.createFromStream(SuitAdapter.getActivity(adapter).getAssets().open("tradisuit/"
                    + AppConfig.selectedSuitName.replace("assets://tradisuit/", "")), null);
            AppConfig.editedBitmap = SuitAdapter.toBitmap(adapter, drawable);
        } catch (IOException e) {
            // On a read failure the activity still finishes with RESULT_OK, and editedBitmap keeps
            // its previous value.
            e.printStackTrace();
        }
        SuitAdapter.getActivity(adapter).setResult(Activity.RESULT_OK);
        SuitAdapter.getActivity(adapter).finish();
    }

}
