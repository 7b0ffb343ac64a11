/*
 * On every scroll callback, points the activity's imageFile at that page's entry in
 * CoupleCreationActivity.savedFiles. It also rebinds the delete and share icons to that page.
 */
package app.listeners;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.CoupleCreationActivity;
import birthday.master.prewedding.photo.suit.CouplePagerActivity;
import birthday.master.prewedding.photo.suit.R;

import java.io.File;

public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CouplePagerActivity activity;

    public PagerPageChangeListener(CouplePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // During a drag, position is the leftmost visible page, so mid-swipe it can still be the
        // previous page. savedFiles needs an entry at every page index.
        activity.imageFile = new File(CoupleCreationActivity.savedFiles[position].toString());
        activity.findViewById(R.id.delete_icon).setOnClickListener(new DeleteClickListener(this));


        activity.placeholderImage = (ImageView) activity.findViewById(R.id.share_icon);
        activity.placeholderImage.setOnClickListener(new ShareClickListener(this, position));

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
