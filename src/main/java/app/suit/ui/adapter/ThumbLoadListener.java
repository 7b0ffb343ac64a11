/*
 * Glide request listener for AdImageAdapter tiles. Once the ad image is ready, it hides that
 * tile's progress bar.
 */
package app.suit.ui.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ThumbLoadListener implements RequestListener<String, GlideDrawable> {
	
	public final AdImageAdapter adapter;
	public final AdImageAdapter.AdImageHolder holder;
	
	public ThumbLoadListener(final AdImageAdapter adapter, AdImageAdapter.AdImageHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource,
			boolean isFromMemoryCache) {
		holder.progressBar.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
		// Returning false from both callbacks lets Glide carry on with its normal handling; on
		// failure, nothing here changes the bar, so it stays visible.
		return false;
	}

}
