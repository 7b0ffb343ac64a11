/*
 * Listener for a tap-target highlight on the save/share screen. Tapping the highlighted target
 * runs the default handling and then clicks the real save button; cancelling runs only the default
 * handling.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.SaveShareActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

public class SaveShareTapListener extends TapTargetView.Listener {
	
	public final SaveShareActivity activity;
	
	public SaveShareTapListener(final SaveShareActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTargetCancel(TapTargetView view) {
		super.onTargetCancel(view);
	}
	
	@Override
	public void onTargetClick(TapTargetView view) {
		super.onTargetClick(view);
		
		// Forward the tap to the save button
		activity.saveButton.performClick();
	}

}
