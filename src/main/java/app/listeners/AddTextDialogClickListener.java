/*
 * Listens for button or item taps in a dialog shown from AddTextActivity, where "which" identifies
 * the pressed button or the selected item index.
 */
package app.listeners;

import android.content.DialogInterface;

import birthday.master.prewedding.photo.suit.AddTextActivity;

public class AddTextDialogClickListener implements  DialogInterface.OnClickListener{
    public final AddTextActivity activity;

    public AddTextDialogClickListener(AddTextActivity addTextActivity) {
        activity = addTextActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
