/*
 * Lists suit images from the assets folder tradisuit in a RecyclerView, loaded through Universal
 * Image Loader. Building the adapter configures the loader's global singleton, and each bound row
 * loads its file name from items and gets a click listener for its position. SuitItemClickListener
 * uses the static helpers to reach the activity and to turn the chosen drawable into a bitmap.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class SuitAdapter extends RecyclerView.Adapter<SuitAdapter.SuitViewHolder> {

    /**
     * File names relative to tradisuit/; the constructor replaces this empty list with the
     * caller's list, and getItemCount treats null as zero.
     */
    public ArrayList<String> items = new ArrayList<>();
    public SelectCoupleSuitActivity activity;
    public LayoutInflater inflater;

    public SuitAdapter(SelectCoupleSuitActivity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;

        // Must run before any row is bound, since displayImage needs an initialised ImageLoader.
        initImageLoader(this.activity);

        inflater = LayoutInflater.from(activity);
    }

    public static Bitmap toBitmap(SuitAdapter adapter, Drawable drawable) {
        return adapter.drawableToBitmap(drawable);
    }

    public static SelectCoupleSuitActivity getActivity(SuitAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Configures the process-wide ImageLoader singleton, so these defaults apply to every
     * displayImage call that passes no options of its own.
     */
    public static void initImageLoader(Activity activity) {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();

        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        options.showImageOnLoading(android.R.drawable.stat_sys_download);
        options.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        options.showImageOnFail(android.R.drawable.stat_notify_error);
        options.considerExifParams(true);
        // RGB_565 uses two bytes per pixel instead of four and drops alpha; a 500×500 image takes
        // 500,000 bytes instead of 1,000,000.
        options.bitmapConfig(Bitmap.Config.RGB_565);
        options.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(activity);
        // Three worker threads with LIFO order, so the most recently requested images, usually
        // rows just scrolled into view, load first.
        config.threadPoolSize(3);
        config.denyCacheImageMultipleSizesInMemory();
        // Weak references let the garbage collector reclaim cached bitmaps under memory pressure.
        config.memoryCache(new WeakMemoryCache());
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.defaultDisplayImageOptions(options.build());

        ImageLoader.getInstance().init(config.build());

    }

    @Override
    public SuitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuitViewHolder(inflater.inflate(R.layout.coupledresslist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SuitViewHolder viewHolder, final int position) {
        ImageLoader.getInstance().displayImage("assets://tradisuit/" + items.get(position),
                viewHolder.image);
        // The progress bar is hidden at once, before loading finishes; the download icon set as
        // the loading image shows instead.
        SuitViewHolder.getProgressBar(viewHolder).setVisibility(View.GONE);

        // A new listener on each bind carries the current position, so a recycled view points at
        // its new item.
        viewHolder.itemView.setOnClickListener(new SuitItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * BitmapDrawable returns its own bitmap, not a copy. Otherwise the drawable is drawn at its
     * intrinsic size. A drawable with no intrinsic size gives -1, and createBitmap throws.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds equal to the canvas make the drawable fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Holds one row's image and progress bar, each found once per inflated view.
     */
    public static class SuitViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public final ProgressBar progressBar;

        public SuitViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.mandreshsingle);
            progressBar = (ProgressBar) v.findViewById(R.id.mandreshsingleprogressBar);
        }

        public static ProgressBar getProgressBar(SuitViewHolder holder) {
            return holder.progressBar;

        }

    }
}
