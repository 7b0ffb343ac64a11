/*
 * When a native content ad finishes loading, this inflates the small content-ad layout and lets
 * CouplePagerActivity fill it from the ad. It then sets that view as the only child of the
 * activity's native ad container.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

public class NativeContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
	
	public final CouplePagerActivity activity;
	
	public NativeContentAdListener(final CouplePagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onContentAdLoaded(NativeContentAd ad) {
		NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater().
				inflate(R.layout.small_native_ad_content_final, null);
		
		CouplePagerActivity.populateContentAdView(activity, ad, adView);
		 // Clearing the container first means a later ad replaces the earlier one rather than
		 // stacking under it.
		 CouplePagerActivity.getNativeAdContainer(activity).removeAllViews();
		 
		 CouplePagerActivity.getNativeAdContainer(activity).addView(adView);
	}

}
