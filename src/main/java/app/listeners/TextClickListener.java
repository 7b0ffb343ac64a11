/*
 * Text button of the edit screen. It opens AddTextActivity for a result under the activity's
 * Request_User_Apply code, with no click animation.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import birthday.master.prewedding.photo.suit.AddTextActivity;
import birthday.master.prewedding.photo.suit.EditMainActivity;

public class TextClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public TextClickListener(EditMainActivity edit) {
        activity = edit;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddTextActivity.class);
        // The result comes back to the edit screen's onActivityResult under this same code.
        activity.startActivityForResult(intent,activity.Request_User_Apply);
    }
}
