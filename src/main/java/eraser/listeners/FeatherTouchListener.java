package eraser.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherTouchListener implements View.OnTouchListener
{
    public final FeatherActivity activity;

    public FeatherTouchListener(FeatherActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // All touches go to the view's pan and zoom handler, whose result decides whether the event
        // is consumed.
        return activity.eraserImageView.handleZoomTouch(event);
    }
}
