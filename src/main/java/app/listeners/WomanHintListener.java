package app.listeners;

import birthday.master.prewedding.photo.suit.EditMainActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Tap-target callbacks for the edit screen's hint. onTargetClick forwards the tap to the second
 * gallery button as a click.
 */
public class WomanHintListener extends TapTargetView.Listener {
    public final EditMainActivity activity;

    public WomanHintListener(EditMainActivity editMainActivity) {
        activity = editMainActivity;
    }

    @Override
    public void onTargetCancel(TapTargetView view) {
        // Cancelling only does the default handling, so the gallery chooser is not opened.
        super.onTargetCancel(view);
    }

    @Override
    public void onTargetClick(TapTargetView view) {
        // The default handling runs first and dismisses the hint before the gallery chooser
        // starts.
        super.onTargetClick(view);
        // Dismissing the hint through onTargetClick runs the same path as tapping the gallery
        // button, which sets the woman-pick flag.
        activity.womengallery.performClick();
    }
}
