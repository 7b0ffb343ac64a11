/*
 * Lists online backgrounds as BackgroundItem URLs, loads each cell's preview with Glide and, on a
 * tap, downloads the full image in BackgroundDownloadTask. The download shows a progress dialog
 * from onPreExecute to onPostExecute, stores the decoded Bitmap in SelectionState.selectedBitmap
 * and then calls the BackgroundChangeListener. clear, addAll and updateItems replace or grow the
 * list and refresh every row with notifyDataSetChanged.
 */
package app.ui.background;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.R;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class OnlineBgAdapter extends RecyclerView.Adapter<OnlineBgAdapter.OnlineBgViewHolder> {
    public ArrayList<BackgroundItem> items = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public BackgroundChangeListener callback;


    public OnlineBgAdapter(Context context, BackgroundChangeListener callback, ArrayList<BackgroundItem> items) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor the inner download task uses to reach the adapter's context for its dialog.
     */
    public static Context getContext(OnlineBgAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(OnlineBgViewHolder holder, int position) {
        // Each bind overwrites selectedItem with the row being bound, so it holds the last row
        // bound, not necessarily the row that was tapped.
        SelectionState.selectedItem = this.items.get(position);

        // Glide image loading
        DrawableTypeRequest request = Glide.with(this.context).load(SelectionState.selectedItem.getUrl());
        // Each builder call changes this same Glide request, so the calls take effect without
        // chaining. thumbnail(0.1F) first shows a copy at 10% of the target size.
        request.thumbnail(0.1F);
        request.crossFade();
        request.placeholder(R.mipmap.ic_launcher);
        request.error(R.mipmap.ic_launcher);
        request.skipMemoryCache(false);
        // ALL keeps both the downloaded source and the resized result on disk, so rebinding a cell
        // can skip the network.
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(holder.image);

        // On-Click Listener
        holder.itemView.setOnClickListener(new OnlineBgItemClickListener(this, position));
    }

    @Override
    public OnlineBgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnlineBgViewHolder(inflater.inflate(R.layout.bg_itemlayout, parent, false));
    }


    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    // The fragments pass the list this adapter was built on, so clear() lets go of that list
    // instead of emptying it, and a list is never added to itself.
    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * position must lie within 0..items.size(), or ArrayList throws IndexOutOfBoundsException. For
     * example, with 3 items, addAll(3, two new items) appends them to give 5. Passing items itself
     * only refreshes the rows.
     */
    public void addAll(int position, ArrayList<BackgroundItem> list) {
        if (list != items) {
            items.addAll(position, list);
        }
        notifyDataSetChanged();
    }

    /**
     * Public wrapper that refreshes every row without touching the list.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Delegates straight to addAll with the same position and list.
     */
    public void updateItems(int position, ArrayList<BackgroundItem> list) {
        addAll(position, list);
    }

    public class OnlineBgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public OnlineBgViewHolder(View view) {
            super(view);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            image = (ImageView) view.findViewById(R.id.customeimageview);
        }
    }

    // region Online Image Downloader
    class BackgroundDownloadTask extends android.os.AsyncTask<String, Void, Bitmap> {
        public ProgressDialog progressDialog;
        public BackgroundDownloadTask() {

        }

        @Override
        public Bitmap doInBackground(String... params) {
            // Only the first URL passed to execute is downloaded.
            String urlString = params[0];
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(urlString);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                try (InputStream inputStream = httpURLConnection.getInputStream()) {
                    // decodeStream returns null for data it cannot decode, which onPostExecute
                    // handles the same way as a network failure.
                    return BitmapFactory.decodeStream(inputStream);
                }
            } catch (IOException e) {
                return null;
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A failed download keeps the selected background.
            if (bitmap == null) {
                progressDialog.dismiss();
                Toasty.error(context, "Please check the internet connectivity", Toast.LENGTH_SHORT).show();
                return;
            }
            SelectionState.selectedBitmap = bitmap;
            progressDialog.dismiss();
            // The listener is called only after a bitmap has been stored and the dialog dismissed.
            callback.onChanged();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Progress Dialog
            progressDialog = new ProgressDialog(OnlineBgAdapter.getContext(OnlineBgAdapter.this));
            progressDialog.setTitle("Background Downloading...");
            progressDialog.setMessage("Please Wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
    }

    // endregion
}
