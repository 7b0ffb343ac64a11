/*
 * Handles taps on the couple grid in CoupleCreationActivity by opening CouplePagerActivity for the
 * tapped item.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;
import birthday.master.prewedding.photo.suit.CouplePagerActivity;

public class CoupleItemClickListener implements AdapterView.OnItemClickListener{
    public final CoupleCreationActivity activity;

    public CoupleItemClickListener(CoupleCreationActivity coupleCreationActivity) {
        activity = coupleCreationActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        Intent intent = new Intent(activity.getApplicationContext(), CouplePagerActivity.class);
        // The position is passed through shared static state because the intent carries no extras,
        // so it must be stored before the new activity starts.
        AppConfig.selectedCoupleIndex = position;
        activity.startActivity(intent);
        // Finishing removes the creation screen from the back stack, so Back from the pager does
        // not return here.
        activity.finish();
    }
}
