package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

/**
 * Next button on the effect screen: shows the save dialog.
 */
public class EffectNextClickListener implements View.OnClickListener {

    public final CoupleEffectActivity activity;

    public EffectNextClickListener(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is saved here; saving waits for the user's choice in the dialog.
     */
    @Override
    public void onClick(View view) {
        // Opens the dialog whose buttons are wired to the save, dismiss and exit listeners.
        activity.showSaveDialog();
    }
}
