/*
 * Adapter that shows the stickers named in the given list, loading each one from the app's sticker
 * asset folder through Universal Image Loader. Creating the adapter configures that library's
 * shared ImageLoader, and rows are then reused through a holder kept in the view tag.
 */
package app.suit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.R;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class StickerAdapter extends BaseAdapter {

	public ArrayList<String> stickers;
	public Context context;
	public LayoutInflater inflater;

	public StickerAdapter(Context context, ArrayList<String> stickers) {
		// The empty list is replaced two lines below by the caller's list, which the adapter then
		// shares.
		this.stickers = new ArrayList<String>();
		this.context = context;
		this.stickers = stickers;
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	// Sets up the global image loader configuration
	public static void initImageLoader(Context context) {
        // The display defaults cache each image in memory and on disk, and show built-in system
        // icons while loading, for an empty URI and on failure.
        DisplayImageOptions.Builder config = new DisplayImageOptions.Builder();
        config.cacheInMemory(true);
        config.cacheOnDisk(true);

        config.showImageOnLoading(android.R.drawable.stat_sys_download);
        config.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        config.showImageOnFail(android.R.drawable.stat_notify_error);

        config.considerExifParams(true);
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves bitmap memory but drops alpha
        // and some colour depth.
        config.bitmapConfig(Bitmap.Config.RGB_565);
        // EXACTLY_STRETCHED scales each decoded image to the exact size of its target view,
        // enlarging it if needed.
        config.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = config.build();

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Three worker threads serve requests, and the LIFO order set below loads the most
        // recently requested images first.
        builder.threadPoolSize(3);
        builder.denyCacheImageMultipleSizesInMemory();
        // Weak references let the garbage collector empty the memory cache when memory runs low.
        builder.memoryCache(new WeakMemoryCache());
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.defaultDisplayImageOptions(options);

        ImageLoaderConfiguration configuration = builder.build();
        // ImageLoader keeps the first configuration it receives and ignores later init calls, so
        // these settings apply only if nothing initialised the loader earlier.
        ImageLoader.getInstance().init(configuration);
    }
	
	@Override
	public int getCount() {
		return stickers.size();
	}

	@Override
	public String getItem(int position) {
		return stickers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		StickerHolder holder;
		if (convertView == null) {
			holder = new StickerHolder();
			// Inflated without a parent, so the layout params of the item's root view are not
			// applied.
			convertView = inflater.inflate(R.layout.couplesticker_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.stickeritem);
			convertView.setTag(holder);
		} else {
			holder = (StickerHolder) convertView.getTag();
		}
		
		ImageLoader.getInstance().displayImage("assets://sticker/" + stickers.get(pos), holder.image);
		
		return convertView;
	}

	class StickerHolder {
		public ImageView image;
	}

}
