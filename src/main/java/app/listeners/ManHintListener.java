package app.listeners;

import birthday.master.prewedding.photo.suit.EditMainActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Tap-target callbacks for the edit screen's first hint. Either way the tutorial moves on to the
 * woman hint; selecting the target also clicks the first gallery button.
 */
public class ManHintListener extends TapTargetView.Listener {
    public final EditMainActivity activity;

    public ManHintListener(EditMainActivity editMainActivity) {
        activity = editMainActivity;
    }

    @Override
    public void onTargetCancel(TapTargetView view) {
        super.onTargetCancel(view);
        // Cancelling also advances, so dismissing the hint never stalls the tutorial.
        EditMainActivity.showWomanHintOf(activity);
    }

    @Override
    public void onTargetClick(TapTargetView view) {
        super.onTargetClick(view);
        // The click runs before the next hint, so the picker opens while the tutorial carries on.
        activity.mangallery.performClick();
        EditMainActivity.showWomanHintOf(activity);
    }
}
