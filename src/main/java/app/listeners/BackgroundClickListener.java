/*
 * Click handler for the edit screen's background button. It plays the click animation on
 * backgroundbg and then asks the activity to show its sticker fragment, without waiting for the
 * animation to end.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

public class BackgroundClickListener implements View.OnClickListener {

    public final EditMainActivity activity;

    public BackgroundClickListener(EditMainActivity edit) {
        activity = edit;
    }

    @Override
    public void onClick(View v) {
        activity.backgroundbg.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        activity.showStickerFragment();
    }
}
