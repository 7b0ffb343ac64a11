package app.listeners;

import birthday.master.prewedding.photo.suit.CouplePagerActivity;

/**
 * Ad events for the pager screen; failures are ignored.
 */
public class CouplePagerAdListener extends g.f.b.b.a.a_2 {
	
	public final CouplePagerActivity activity;
	
	public CouplePagerAdListener(final CouplePagerActivity activity){
		this.activity = activity;
	}
	
	/**
	 * The error code is discarded, so a failed load leaves the screen unchanged.
	 */
	@Override
	public void a(int errorCode) {
	}

}
