/*
 * Handles a tap on an AssetBgAdapter cell. It decodes the tapped asset into
 * SelectionState.selectedBitmap and then notifies the adapter's BackgroundChangeListener.
 */
package app.ui.background;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class AssetClickListener implements View.OnClickListener {
    public final AssetBgAdapter adapter;
    public final int position;

    public AssetClickListener(AssetBgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String fileName = this.adapter.items.get(position);
        Drawable drawable = null;
        try (InputStream inputStream = this.adapter.context.getAssets().open("background/" + fileName.replace("assets://background/", ""))) {
            drawable = Drawable.createFromStream(inputStream, null);
            SelectionState.selectedBitmap = AssetBgAdapter.drawableToBitmap(this.adapter, drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs even when the asset failed to open, in which case selectedBitmap keeps its
        // earlier value.
        this.adapter.callback.onChanged();
    }
}
