package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.EraserActivity;

/**
 * Click handler that captures the current cut-out through the activity's CaptureCutOutTask.
 */
public class CaptureCutOutClickListener implements View.OnClickListener
{
    public final EraserActivity activity;

    public CaptureCutOutClickListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Mode 4 is set and redrawn before the task starts, so the view shows it while the task
        // runs.
        activity.eraserImageView.setMode(4);
        // The repair ghost of the original would otherwise be captured under the cut-out.
        activity.eraserImageView.setRepairMode(false);
        activity.eraserImageView.invalidate();
        // The task is an inner class, so it is created on this activity instance. Each click
        // starts a new one.
        activity.new CaptureCutOutTask().execute();
    }
}
