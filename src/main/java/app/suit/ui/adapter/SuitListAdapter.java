/*
 * RecyclerView adapter for the suit picker, where each entry holds three image addresses. The
 * current suit category chooses which address is shown as the thumbnail and which is downloaded
 * when the row is clicked. Thumbnails load through Glide with a per-category listener that hides
 * the row's progress bar. A click goes through SuitSelectListener to DownloadSuitTask, which
 * fetches the full bitmap, stores it in AppConfig and finishes the activity with RESULT_OK.
 * Building the adapter also configures the shared Universal Image Loader instance.
 */
package app.suit.ui.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

import app.listeners.AppConfig;
import app.listeners.TextTriple;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class SuitListAdapter extends RecyclerView.Adapter<SuitListAdapter.SuitViewHolder> {

	public ArrayList<TextTriple> suits;
	public SelectCoupleSuitActivity activity;
	public LayoutInflater inflater;
	/**
	 * Overwritten on every bind, so it holds the entry bound last, not the one that was clicked.
	 */
	public TextTriple currentSuit;

	public SuitListAdapter(SelectCoupleSuitActivity activity, ArrayList<TextTriple> suits) {
		this.suits = new ArrayList<TextTriple>();
		this.activity = activity;
		
		inflater = LayoutInflater.from(activity);
		// This replaces the empty list above with the caller's list, which getItemCount allows to
		// be null.
		this.suits = suits;
		
		// Runs each time an adapter is built, but the loader keeps only the first configuration it
		// was given.
		initImageLoader(activity);
	}
	
	// Sets up the global image loader configuration
	public static void initImageLoader(Context context) {
        DisplayImageOptions.Builder config = new DisplayImageOptions.Builder();
        config.cacheInMemory(true);
        config.cacheOnDisk(true);

        config.showImageOnLoading(android.R.drawable.stat_sys_download);
        config.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
        config.showImageOnFail(android.R.drawable.stat_notify_error);

        config.considerExifParams(true);
        config.bitmapConfig(Bitmap.Config.RGB_565);
        config.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        DisplayImageOptions options = config.build();

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        // Three download threads serve requests, and the LIFO order below serves the newest
        // request first.
        builder.threadPoolSize(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.memoryCache(new WeakMemoryCache());
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.defaultDisplayImageOptions(options);

        ImageLoaderConfiguration configuration = builder.build();
        // Only the first init on the singleton takes effect; StickerAdapter builds an identical
        // configuration, so the result is the same whichever of the two runs first.
        ImageLoader.getInstance().init(configuration);
    }

	// Downloads the chosen suit image and hands it back to the calling activity
	class DownloadSuitTask extends AsyncTask<String, Void, Bitmap> {
		
		/**
		 * The dialog is created in onPreExecute on the UI thread and dismissed in onPostExecute,
		 * so it appears only when the task is started with execute.
		 */
		public ProgressDialog dialog;
		
		@Override
		public void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(activity);
			dialog.setTitle("Suit Downloading");
			dialog.setMessage("Please Wait...");
			dialog.setIndeterminate(false);
			dialog.show();
		}

		@Override
		public Bitmap doInBackground(String... params) {
			// Only the first argument is read; SuitSelectListener passes the selected suit
			// address.
			String url = params[0];
			HttpURLConnection conn = null;
			try {
                URL myFileUrl = new URL(url);
                conn = (HttpURLConnection) myFileUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();

                // A body that cannot be decoded gives null.
                try (InputStream is = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                // A bad URL or a network error also yields null, which onPostExecute handles as a
                // failed download.
                return null;
            } finally {
                if (conn != null) {
                    // Disconnecting in finally releases the connection whether the decode
                    // returned, gave null or threw.
                    conn.disconnect();
                }
            }
		}
		
		@Override
		public void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			// A failed download keeps the screen open and the suit as it was.
			if (bitmap == null) {
				dialog.dismiss();
				Toasty.error(activity, "Please check the internet connectivity", Toast.LENGTH_SHORT).show();
				return;
			}
			// The result intent carries no data, so whoever handles RESULT_OK has to read the
			// downloaded suit from this static field.
			AppConfig.editedBitmap = bitmap;
			// The result must be set before finish for it to reach the calling activity.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			dialog.dismiss();
		}

	}

	
	@Override
	public int getItemCount() {
		return suits != null ? suits.size() : 0;
	}

	@Override
	public void onBindViewHolder(SuitListAdapter.SuitViewHolder holder,
			int position) {
		
		currentSuit = suits.get(position);
		// The bar is shown again on every bind because a recycled holder may still have it hidden
		// from an earlier load.
		holder.progressBar.setVisibility(View.VISIBLE);
		DrawableTypeRequest req = null;
		// The category picks the address: Traditional uses the first text, Prewedding the second
		// and Wedding the third. When the category matches none of them, no request is made, and
		// the bar and any old image on a recycled row stay as they were.
		if(AppConfig.suitCategory == "Traditional"){
			req = Glide.with(activity).load(currentSuit.getFirstText());
			req.listener(new HideProgressListener(SuitListAdapter.this, holder));
			req.into(holder.image);
		}else if(AppConfig.suitCategory == "Prewedding"){
			req = Glide.with(activity).load(currentSuit.getSecondText());
			req.listener(new HideSpinnerListener(SuitListAdapter.this, holder));
			req.into(holder.image);
		}else if(AppConfig.suitCategory == "Wedding"){
			req = Glide.with(activity).load(currentSuit.getThirdText());
			req.listener(new HideLoaderListener(SuitListAdapter.this, holder));
			req.into(holder.image);
		}
		
		// A fresh listener carries this bind's position, so a recycled row downloads the entry it
		// shows now.
		holder.itemView.setOnClickListener(new SuitSelectListener(SuitListAdapter.this, position));
		
	}

	@Override
	public SuitListAdapter.SuitViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {		
		return new SuitViewHolder(inflater.inflate(R.layout.coupledresslist_item, parent, false));
	}
	
	public class SuitViewHolder extends RecyclerView.ViewHolder{
		public ImageView image;
		public ProgressBar progressBar;
		public SuitViewHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.mandreshsingle);
			progressBar =  (ProgressBar) itemView.findViewById(R.id.mandreshsingleprogressBar);
		}
		
	}

}
