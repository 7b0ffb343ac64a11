/*
 * Receives the color picker's per-selection callback on behalf of an AddTextActivity, whose
 * reference it keeps for the callback to use.
 */
package app.listeners;

import com.flask.colorpicker.OnColorSelectedListener;

import birthday.master.prewedding.photo.suit.AddTextActivity;

public class AddTextColorSelectedListener implements OnColorSelectedListener {

    public final AddTextActivity activity;
    public AddTextColorSelectedListener(AddTextActivity addTextActivity) {
        activity = addTextActivity;
    }

    @Override
    public void onColorSelected(int color) {

    }
}
