package eraser.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherTouchListener implements View.OnTouchListener
{
    public final FeatherActivity activity;

    public FeatherTouchListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // All touches go to the touch helper, whose result decides whether the event is consumed.
        return activity.touchHelper.handleTouch(event);
    }
}
