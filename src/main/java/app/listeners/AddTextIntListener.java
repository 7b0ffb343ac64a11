package app.listeners;

import birthday.master.prewedding.photo.suit.AddTextActivity;

/**
 * Callback that takes an int and does nothing with it.
 */
public class AddTextIntListener implements g.d.a.g_2 {

    public final AddTextActivity activity;
    public AddTextIntListener(AddTextActivity addTextActivity) {
        activity = addTextActivity;
    }

    @Override
    public void a(int i) {

    }
}
