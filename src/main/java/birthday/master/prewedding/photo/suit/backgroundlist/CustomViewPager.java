/*
 * ViewPager whose swipe paging can be switched off through setPagingEnabled; paging starts
 * enabled.
 */
package birthday.master.prewedding.photo.suit.backgroundlist;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // When disabled, both touch handlers return false without calling the superclass, so
        // swipes are neither intercepted nor consumed; setCurrentItem still changes pages.
        return this.pagingEnabled ? super.onInterceptTouchEvent(ev) : false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return this.pagingEnabled ? super.onTouchEvent(ev) : false;

    }

    public void setPagingEnabled(boolean pagingEnabled) {

        this.pagingEnabled = pagingEnabled;

    }

}
