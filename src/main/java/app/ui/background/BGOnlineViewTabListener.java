package app.ui.background;

import android.support.design.widget.TabLayout;

import birthday.master.prewedding.photo.suit.backgroundlist.BGOnlineViewFragment;

/**
 * Keeps the view pager in step with tab selection.
 */
public class BGOnlineViewTabListener implements TabLayout.OnTabSelectedListener {
    public final BGOnlineViewFragment fragment;

    public BGOnlineViewTabListener(BGOnlineViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // do nothing
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The other two tab callbacks do nothing, and only this one moves the pager to the page
        // given by tab.getPosition().
        this.fragment.viewPager.setCurrentItem(tab.getPosition());
    }
}
