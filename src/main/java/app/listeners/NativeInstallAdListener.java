/*
 * When a native app-install ad finishes loading, this inflates the small install-ad layout and
 * lets CouplePagerActivity fill it from the ad. It then sets that view as the only child of the
 * activity's native ad container.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class NativeInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
	
	public final CouplePagerActivity activity;
	
	public NativeInstallAdListener(final CouplePagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
		NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().
				inflate(R.layout.small_native_install_final, null);
		
		CouplePagerActivity.populateAppInstallAdView(activity, ad, adView);
		 // Clearing the container first means a later ad replaces the earlier one rather than
		 // stacking under it.
		 CouplePagerActivity.getNativeAdContainer(activity).removeAllViews();
		 
		 CouplePagerActivity.getNativeAdContainer(activity).addView(adView);
	}

}
