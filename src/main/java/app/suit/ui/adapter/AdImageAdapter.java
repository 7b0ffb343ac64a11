/*
 * RecyclerView adapter that shows one image tile per ad entry. Each entry's second text is loaded
 * through Glide as the image address, and a listener hides the tile's progress bar once the image
 * is ready. Clicking a tile gives its position to OpenLinkListener, which opens the entry's first
 * text as a link.
 */
package app.suit.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import birthday.master.prewedding.photo.suit.R;

import app.listeners.TextPair;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdImageAdapter extends RecyclerView.Adapter<AdImageAdapter.AdImageHolder> {

	public ArrayList<String> urls;
	public ArrayList<TextPair> ads;
	public Context context;
	public LayoutInflater inflater;
	/**
	 * Overwritten on every bind, so it holds the entry bound most recently, not the one any given
	 * tile shows.
	 */
	public TextPair currentAd;
	
	public AdImageAdapter(Context context, ArrayList<TextPair> ads){
		this.urls = new ArrayList<String>();
		this.ads = new ArrayList<TextPair>();
		this.context = context;
		inflater = LayoutInflater.from(context);
		// This replaces the empty list made above, so the adapter shares the caller's list; a null
		// list reads as zero items in getItemCount.
		this.ads = ads;
	}
	
	@Override
	public int getItemCount() {
		return ads != null ? ads.size() : 0;
	}

	@Override
	public void onBindViewHolder(AdImageAdapter.AdImageHolder holder,
			int position) {
		
		currentAd = ads.get(position);
		DrawableTypeRequest req  = Glide.with(context).load(currentAd.getSecondText());
		// The listener only hides the bar when the image is ready; if the load fails, the bar
		// stays visible.
		req.listener(new ThumbLoadListener(AdImageAdapter.this, holder));
		req.into(holder.imageView);
		// A new listener is attached on each bind with the position bound now, so a recycled tile
		// opens the link of its current entry.
		holder.itemView.setOnClickListener(new OpenLinkListener(AdImageAdapter.this, position));
		
	}

	@Override
	public AdImageAdapter.AdImageHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		// Both branches inflate the same tile layout; they differ only in which inflater is used.
		if (viewType != 0) {
            return new AdImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_itms, parent, false));
        }
        return new AdImageHolder(inflater.inflate(R.layout.ads_itms, parent, false));
	}
	
	public class AdImageHolder extends RecyclerView.ViewHolder{
		public ImageView imageView;
		public ProgressBar progressBar;
		public AdImageHolder(View itemView) {
			super(itemView);
			progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
			imageView = (ImageView) itemView.findViewById(R.id.ads_singal_item);
		}
		
	}

}
