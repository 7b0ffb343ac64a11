package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

/**
 * Help click that shows the save dialog, not a help screen.
 */
public class EffectHelpClickListener implements View.OnClickListener {

    public final CoupleEffectActivity activity;

    public EffectHelpClickListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the dialog whose buttons are wired to the save, dismiss and exit listeners.
        activity.showSaveDialog();
    }
}
