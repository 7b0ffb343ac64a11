// Stand-in for the support library's ViewPager: shows the adapter's current page, pages on a horizontal swipe
// or setCurrentItem, and reports page changes to its listeners.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    private Object page;
    private int pagePosition;
    private boolean firstLayout = true;
    private float downX;

    /** Page-change listener: scrolled to a position, page selected, scroll state changed. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float offset, int offsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        destroyPage();
        if (this.adapter != null) {
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        adapter.pager = this;
        current = 0;
        firstLayout = true;
        populate();
        requestLayout();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Out-of-range items are clamped to the first or last page. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // smoothScroll is ignored and the page changes at once, and onPageScrollStateChanged is
        // never called, unlike the library's animated scroll.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && page != null) {
            return;
        }
        current = item;
        populate();
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
        }
    }

    /** Puts the current page, and only it, into this view. */
    void populate() {
        destroyPage();
        if (adapter != null && adapter.getCount() > 0) {
            current = Math.min(current, adapter.getCount() - 1);
            pagePosition = current;
            // Only the current page exists here; the library's ViewPager also keeps one page on
            // each side by default.
            page = adapter.instantiateItem(this, current);
        }
    }

    private void destroyPage() {
        if (page != null) {
            Object old = page;
            page = null;
            adapter.destroyItem(this, pagePosition, old);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first layout reports the page that is showing, as a scroll to it.
        if (firstLayout && page != null) {
            firstLayout = false;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolled(current, 0f, 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Pages only when the finger lifts, one page per swipe, with no drag offset or fling,
            // unlike the library, whose page follows the finger.
            float dx = ev.getX() - downX;
            if (dx < -touchSlop) {
                setCurrentItem(current + 1);
            } else if (dx > touchSlop) {
                setCurrentItem(current - 1);
            }
        }
        return true;
    }
}
