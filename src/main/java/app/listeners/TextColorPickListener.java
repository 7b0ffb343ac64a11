package app.listeners;

import android.content.DialogInterface;

import birthday.master.prewedding.photo.suit.AddTextActivity;

/**
 * Sets the sample text colour to the picked colour. allColors is ignored.
 */
public class TextColorPickListener implements g.d.a.a.a_2 {

    public final AddTextActivity activity;

    public TextColorPickListener(AddTextActivity t) {
        activity = t;
    }

    @Override
    public void a(DialogInterface dialog, int color, Integer[] allColors) {
        activity.sampleText.setTextColor(color);
    }
}
