/*
 * Hosts the background picker: a tab strip of nine categories above a ViewPager whose pages are
 * the category fragments. onCreateView adds the tabs, styles the strip, wires the done button and
 * then calls setupPager, which sizes the pager adapter from the tab count, so the tabs must exist
 * first. Tabs and pages are kept in step both ways: page swipes move the selected tab and tab
 * selection goes to BGOnlineViewTabListener. The done button's listener receives this fragment,
 * and close reports readiness through the ReadyListener set with setListener.
 */
package birthday.master.prewedding.photo.suit.backgroundlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.R;
import app.ui.background.BoldTypefaceSpan;
import app.ui.background.BGOnlineViewCloseListener;
import app.ui.background.BGOnlineViewTabListener;

import i.a.a.c_2;

import java.io.File;
import java.util.ArrayList;

public class BGOnlineViewFragment extends Fragment implements c_2 {

    /**
     * Same object as this; getSelf reads it from a given fragment and the listeners are built with
     * it.
     */
    public BGOnlineViewFragment self = this;
    public ImageView doneButton;
    public TabLayout tabLayout;
    public View rootView;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public File tempImageFile;
    public SharedPreferences preferences;
    public boolean loaded = false;
    public ReadyListener listener;

    public interface ReadyListener {
        void onReady();
    }

    /**
     * Requires setListener to have been called first; with no listener set, close throws
     * NullPointerException.
     */
    public void close() {
        listener.onReady();
    }

    public void setListener(ReadyListener listener) {
        this.listener = listener;
    }

    public static BGOnlineViewFragment getSelf(BGOnlineViewFragment fragment) {
        return fragment.self;
    }

    /**
     * This function builds a tab title styled with the given typeface
     */
    public static CharSequence buildTabTitle(Context context, Typeface typeface, int text) {
        // The resource string is looked up twice, once for the text and once for the span end, so
        // the BoldTypefaceSpan covers the whole title from index 0.
        SpannableString title = new SpannableString(context.getResources().getString(text));
        title.setSpan(new BoldTypefaceSpan(typeface), 0, context.getResources().getString(text)
                .length(), 0);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder().append(title);
        // subSequence over the full length returns the same text with its span, as a CharSequence
        // for tab titles.
        return titleBuilder.subSequence(0, titleBuilder.length());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bg_categories_mainlay, container, false);
        tabLayout = rootView.findViewById(R.id.tabHost);
        viewPager = rootView.findViewById(R.id.pager);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Linked before any adapter exists; the adapter is attached later in setupPager.
        tabLayout.setupWithViewPager(viewPager);
        // Order fixes position: the nine tabs here run in the same order as getItem and
        // getPageTitle, so txt_Trading is position 0 and txt_street is position 8.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_Trading));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_beach));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_car));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_FarmHouse));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_laxuries));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_architecher));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_city));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_function));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.txt_street));

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#42baff"));
        // First argument is the normal text color, second the selected one.
        tabLayout.setTabTextColors(Color.parseColor("#727272"), Color.parseColor("#000000"));
        // Fill gravity stretches tabs across the strip and applies in fixed tab mode.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        doneButton = rootView.findViewById(R.id.btn_s_done);
        doneButton.setOnClickListener(new BGOnlineViewCloseListener(self));

        // Only builds the path temp.jpg in the external storage root; nothing is read or written
        // here.
        tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        setupPager();
        return rootView;
    }

    /**
     * This function provides the view pager adapter
     */
    public final void setupPager() {
        // The page count comes from the tab count, so adding a tab above without a matching case
        // here yields a null page.
        // The pages are this fragment's own children, so they go with it.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        pagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pagerAdapter);
        // Swipes update the selected tab; the reverse direction is set on the next line.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new BGOnlineViewTabListener(self));
    }

    @Override
    public void a(i.a.a.b_2 tab) {
    }

    @Override
    public void b(i.a.a.b_2 tab) {
        // Guarded so a call before onCreateView has assigned the pager does nothing; otherwise it
        // scrolls with animation.
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(tab.e(), true);
        }
    }

    @Override
    public void c(i.a.a.b_2 tab) {

    }

    /**
     * FragmentStatePagerAdapter keeps only nearby pages alive and saves the state of the others,
     * recreating them through getItem, so category fragments are destroyed and rebuilt as the user
     * moves between tabs.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int tabCount;
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;

        }

        @Override
        public Fragment getItem(int position) {

            // Each call returns a new instance; position 0 maps to OfflineBgCollectionFragment
            // rather than a network-loaded list.
            switch (position) {
                case 0:
                    return new OfflineBgCollectionFragment();
                case 1:
                    return new BeachBgFragment();
                case 2:
                    return new CarBgFragment();
                case 3:
                    return new FramhouseBgFragment();
                case 4:
                    return new LuxiriesBgFragment();
                case 5:
                    return new ArchitecherBgFragment();
                case 6:
                    return new CityBgFragment();
                case 7:
                    return new FunctionBgFragment();
                case 8:
                    return new StreetBgFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Fixed at construction, so tabs added after setupPager add no pages.
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles repeat the tab string resources in the same order, each with a default bold
            // typeface; for example, position 5 gives txt_architecher.
            if (position == 0) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_Trading);
            } else if (position == 1) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_beach);
            } else if (position == 2) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_car);
            } else if (position == 3) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_FarmHouse);
            } else if (position == 4) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_laxuries);
            } else if (position == 5) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_architecher);
            } else if (position == 6) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_city);
            } else if (position == 7) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_function);
            } else if (position == 8) {
                return buildTabTitle(getContext(), Typeface.defaultFromStyle(Typeface.BOLD), R.string.txt_street);
            }
            return "";
        }
    }


}
