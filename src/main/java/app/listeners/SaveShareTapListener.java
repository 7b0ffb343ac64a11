package app.listeners;

import birthday.master.prewedding.photo.suit.SaveShareActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Guide-overlay callbacks for the save/share screen.
 */
public class SaveShareTapListener extends TapTargetView.a_2 {
	
	public final SaveShareActivity activity;
	
	public SaveShareTapListener(final SaveShareActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void b(TapTargetView view) {
		super.b(view);
	}
	
	@Override
	public void c(TapTargetView view) {
		// The superclass handler runs first; the save button then acts as if the user had pressed
		// it.
		super.c(view);
		
		// Forward the tap to the save button
		activity.saveButton.performClick();
	}

}
