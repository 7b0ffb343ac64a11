/*
 * Save button on the share screen: plays the click animation on it and starts a new SaveImageTask.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SaveShareActivity;

public class SaveImageClickListener implements View.OnClickListener {

    public final SaveShareActivity activity;

    public SaveImageClickListener(SaveShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click);
        activity.saveButton.startAnimation(anim);
        // The activity.new form is needed because SaveImageTask is a non-static inner class of the
        // activity.
        activity.new SaveImageTask().execute();
    }
}
