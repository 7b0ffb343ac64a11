package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherTaskClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public FeatherTaskClickListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View view)
    {
        // Each click starts a new task, even if one is still running.
        activity.new FeatherTask().execute();
    }
}
