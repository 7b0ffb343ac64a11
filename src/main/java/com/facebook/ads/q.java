package com.facebook.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * An OnTouchListener that consumes every touch event.
 */
public class q implements View.OnTouchListener {

    public final DefaultMediaViewVideoRenderer a;

    public q(DefaultMediaViewVideoRenderer renderer) {
        this.a = renderer;
    }

    /**
     * Returning true stops the event from reaching the views underneath.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // we will always be eating the touch events.
        return true;
    }
}
