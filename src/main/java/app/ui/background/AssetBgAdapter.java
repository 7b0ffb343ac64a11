/*
 * Shows background images bundled under the app's assets/background folder, in cells inflated from
 * R.layout.traditional_cloth_grid, and loads each one through Universal Image Loader. The
 * constructor publishes the name list to AppConfig.urlList and configures the loader before any
 * bind, because displayImage needs an initialized ImageLoader. A tap goes to AssetClickListener,
 * which turns the asset into a Bitmap with convertToBitmap and then calls the
 * BackgroundChangeListener.
 */
package app.ui.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.R;

import app.listeners.AppConfig;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class AssetBgAdapter extends RecyclerView.Adapter<AssetBgAdapter.AssetBgViewHolder> {
    public ArrayList<String> items = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public BackgroundChangeListener callback;


    public AssetBgAdapter(Context context, BackgroundChangeListener callback, ArrayList<String> items) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.callback = callback;
        AppConfig.urlList=items;
        initImageLoader(context);
    }

    /**
     * Static bridge so AssetClickListener can reach convertToBitmap through an adapter reference.
     */
    public static Bitmap drawableToBitmap(AssetBgAdapter adapter, Drawable drawable) {
        return adapter.convertToBitmap(drawable);
    }

    /**
     * A BitmapDrawable hands back its own backing Bitmap. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size, which must be positive: a drawable that reports -1
     * makes createBitmap throw.
     */
    public final Bitmap convertToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the canvas, or the drawable draws into whatever bounds it had
            // before, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    @Override
    public void onBindViewHolder(AssetBgViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage("assets://background/" + items.get(position), holder.image);
        holder.itemView.setOnClickListener(new AssetClickListener(this, position));
    }

    @Override
    public AssetBgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetBgViewHolder(inflater.inflate(R.layout.traditional_cloth_grid, parent, false));
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class AssetBgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public AssetBgViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.clothitems);
        }
    }

    public static void initImageLoader(Context context) {
        DisplayImageOptions.Builder config = new DisplayImageOptions.Builder();
        config.cacheInMemory(true);
        config.cacheOnDisk(true);
        config.showImageOnLoading(android.R.drawable.stat_sys_download);
        config.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        config.showImageOnFail(android.R.drawable.stat_notify_error);
        config.considerExifParams(true);
        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 background takes about 2 MB
        // rather than 4 MB, but it drops alpha.
        config.bitmapConfig(Bitmap.Config.RGB_565);
        config.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = config.build();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPoolSize(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.memoryCache(new WeakMemoryCache());
        // LIFO starts the most recently requested images first, so cells just scrolled into view
        // load before cells already scrolled away. Three threads decode in parallel.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.defaultDisplayImageOptions(options);
        // ImageLoader keeps the configuration from its first init, so adapters created later leave
        // the existing setup in place.
        ImageLoaderConfiguration configuration = builder.build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(configuration);
    }
}
