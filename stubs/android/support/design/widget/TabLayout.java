// Stand-in for the design library's TabLayout: a row of tab labels; tapping one selects it and, when linked,
// moves the ViewPager, whose page changes select the matching tab.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final Paint indicator = new Paint();
    private int textColor = 0xff727272;
    private int selectedTextColor = 0xff000000;
    private int selected = -1;
    private ViewPager pager;
    private OnTabSelectedListener listener;

    /** Tab callbacks; this strip reports only a newly selected tab. */
    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    public static class Tab {
        final TabLayout parent;
        final TextView label;

        Tab(TabLayout parent) {
            this.parent = parent;
            label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(16, 0, 16, 0);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tab.this.parent.select(getPosition());
                }
            });
        }

        /** Sets the label from a string resource. */
        public Tab setText(int textId) {
            label.setText(textId);
            return this;
        }

        /** The tab's position in its strip. */
        public int getPosition() {
            return parent.tabs.indexOf(this);
        }
    }

    /** Links a pager's page changes to this strip. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.select(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(0xff42baff);
    }

    public void setupWithViewPager(ViewPager pager) {
        // The design library also rebuilds the tabs from the adapter's page titles; here tabs come
        // only from addTab.
        this.pager = pager;
        pager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added is the selected one. */
    public void addTab(Tab tab) {
        tabs.add(tab);
        addView(tab.label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        if (selected < 0) {
            // Unlike the design library, selecting the first added tab here fires no
            // onTabSelected.
            selected = 0;
        }
        updateColors();
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        textColor = normalColor;
        selectedTextColor = selectedColor;
        updateColors();
    }

    /** Each tab is as wide as its name; spare width of the strip is shared equally, as GRAVITY_FILL asks. */
    public void setTabGravity(int gravity) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    void select(int position) {
        if (position == selected || position < 0 || position >= tabs.size()) {
            return;
        }
        selected = position;
        updateColors();
        // brings the selected name into view when the strip sits in a sideways scroll
        View label = tabs.get(position).label;
        requestRectangleOnScreen(new Rect(label.getLeft(), 0, label.getRight(), getHeight()), true);
        if (listener != null) {
            listener.onTabSelected(tabs.get(position));
        }
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).label.setTextColor(i == selected ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected >= 0) {
            View label = tabs.get(selected).label;
            canvas.drawRect(label.getLeft(), getHeight() - 6, label.getRight(), getHeight(), indicator);
        }
    }
}
