/*
 * Applies the color confirmed in the color picker dialog to AddTextActivity's sample text. The
 * "allColors" array from the picker is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import birthday.master.prewedding.photo.suit.AddTextActivity;

public class TextColorPickListener implements ColorPickerClickListener {

    public final AddTextActivity activity;

    public TextColorPickListener(AddTextActivity addTextActivity) {
        activity = addTextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
        activity.sampleText.setTextColor(color);
    }
}
