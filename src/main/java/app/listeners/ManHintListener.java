package app.listeners;

import birthday.master.prewedding.photo.suit.EditMainActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Tap-target callbacks for the edit screen's first hint. Either way the tutorial moves on to the
 * woman hint; selecting the target also clicks the first gallery button.
 */
public class ManHintListener extends TapTargetView.Listener {
    public final EditMainActivity activity;

    public ManHintListener(EditMainActivity e) {
        activity = e;
    }

    @Override
    public void b(TapTargetView view) {
        super.b(view);
        EditMainActivity.showWomanHintOf(activity);
    }

    @Override
    public void c(TapTargetView view) {
        super.c(view);
        activity.mangallery.performClick();
        EditMainActivity.showWomanHintOf(activity);
    }
}
