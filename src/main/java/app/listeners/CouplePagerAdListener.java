/*
 * Ad listener tied to a CouplePagerActivity whose only override, the load-failure callback, does
 * nothing, so a failed load leaves the screen unchanged.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;

import com.google.android.gms.ads.AdListener;

public class CouplePagerAdListener extends AdListener {
	
	public final CouplePagerActivity activity;
	
	public CouplePagerAdListener(final CouplePagerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

}
