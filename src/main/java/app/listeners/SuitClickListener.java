/*
 * Suit button of the edit screen. It animates the button and opens the suit picker for a result
 * under request code 555.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.SelectCoupleSuitActivity;

public class SuitClickListener implements View.OnClickListener {
    public final EditMainActivity activity;

    public SuitClickListener(EditMainActivity editMainActivity) {
        activity = editMainActivity;
    }


    @Override
    public void onClick(View v) {
        activity.bgbtn.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.image_click));
        Intent intent = new Intent(activity,SelectCoupleSuitActivity.class);
        // The edit screen's onActivityResult tells this result apart by 555, which differs from
        // the gallery pickers' 158.
        activity.startActivityForResult(intent,555);
    }
}
