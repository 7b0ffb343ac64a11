/*
 * Shows a grid of the images saved in a folder on external storage, named by the save_name string,
 * and lets the user open one. onCreate lists that folder into imagePaths, sets up the shared
 * Universal Image Loader singleton and display options, then hands the paths to a
 * ThumbnailAdapter. The grid is also published through the static CouplePagerActivity.gridView,
 * and onDestroy clears that reference only when it still points at this screen's grid. Item taps
 * and the back button go to listener classes that receive this activity.
 */
package birthday.master.prewedding.photo.suit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.CoupleItemClickListener;
import app.listeners.CreationBackClickListener;
import app.suit.ui.adapter.ThumbnailAdapter;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class CoupleCreationActivity extends AppCompatActivity {

    public String appName;
    public ImageView backButton;
    /**
     * Static, so it outlives this activity and is shared with other code; it is replaced whenever
     * loadSavedFiles finds the folder, and is null if that listing fails.
     */
    public static File[] savedFiles;
    /**
     * Filled once per onCreate; calling loadSavedFiles again would append the same paths a second
     * time.
     */
    public ArrayList<String> imagePaths = new ArrayList<String>();
    public Typeface typeface;
    public DisplayImageOptions displayOptions;

    /**
     * Configures the global ImageLoader singleton with three worker threads, a weakly held memory
     * cache, one cached size per image, and LIFO order so the most recently requested images load
     * first.
     */
    public static void initImageLoader(Context context) {
        ImageLoader mImageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPoolSize(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.memoryCache(new WeakMemoryCache());
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        mImageLoader.init(builder.build());
    }

    public void loadSavedFiles() {
        File sd_root = new File(Environment.getExternalStorageDirectory(),
                getResources().getString(R.string.save_name));
        // A missing folder or a plain file leaves imagePaths empty and savedFiles unchanged.
        if (sd_root.isDirectory()) {
            // Files inside the gallery
            savedFiles = sd_root.listFiles();
            // listFiles returns null on an I/O error, which leaves imagePaths empty.
            if (savedFiles == null) {
                return;
            }

            // Every entry is added, subfolders included; order follows listFiles, which is
            // unspecified.
            for (int i = 0; i < savedFiles.length; i++) {
                imagePaths.add(savedFiles[i].getAbsolutePath());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Lets go of this screen's grid, shared below for the pager screen.
        if (CouplePagerActivity.gridView == findViewById(R.id.mandreshwork)) {
            CouplePagerActivity.gridView = null;
        }
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple_creation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs before the adapter is built so the grid starts with the full list.
        this.loadSavedFiles();
        this.typeface = Typeface.createFromAsset(this.getAssets(), "AvenirLTStd-Medium.otf");

        TextView top_txt = findViewById(R.id.toptext);
        top_txt.setTypeface(typeface);

        this.appName = this.getResources().getString(R.string.app_name);

        // The application context is passed so the singleton does not hold on to this activity.
        CoupleCreationActivity.initImageLoader(this.getApplicationContext());
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(0);
        builder.showImageForEmptyUri(-16711936);
        builder.showImageOnFail(-16777216);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        // RGB_565 decodes at 2 bytes per pixel instead of 4, so a 200x200 thumbnail takes 80,000
        // bytes rather than 160,000.
        builder.bitmapConfig(Bitmap.Config.RGB_565);

        displayOptions = builder.build();
        GridView gallery = this.findViewById(R.id.mandreshwork);
        gallery.setAdapter(new ThumbnailAdapter(this, imagePaths));
        // Published for CouplePagerActivity through a static field; onDestroy clears it.
        CouplePagerActivity.gridView = gallery;

        gallery.setOnItemClickListener(new CoupleItemClickListener(this));

        this.backButton = findViewById(R.id.btnback);
        this.backButton.setOnClickListener(new CreationBackClickListener(this));
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.FragmentActivity#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
