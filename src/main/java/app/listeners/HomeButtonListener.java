/*
 * Click handler for the save/share screen's home button. It returns to the main screen and then
 * shows the interstitial ad, but only if that ad has already loaded.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.SaveShareActivity;

public class HomeButtonListener implements View.OnClickListener {
	
	public final SaveShareActivity activity;
	
	public HomeButtonListener(final SaveShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Intent goToHome = new Intent(activity.getApplicationContext(), 
				MainActivity.class);
		// CLEAR_TOP closes the activities stacked above an existing main screen rather than adding
		// a second copy on top.
		goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(goToHome);
		
		 // Any exception from fetching or showing the ad is dropped, so the navigation already
		 // started goes ahead.
		 try {
	       	 if(SaveShareActivity.getInterstitialAd(activity).isLoaded())
	       		 SaveShareActivity.getInterstitialAd(activity).show();
	        } catch (Exception e) {
	       	 
	        }
	}

}
