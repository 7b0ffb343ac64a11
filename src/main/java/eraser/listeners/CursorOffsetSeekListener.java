/*
 * Seek bar listener that passes each progress value to the eraser view as the cursor offset in dip
 * and redraws; starting and stopping a drag need no action.
 */
package eraser.listeners;

import android.widget.SeekBar;

import com.ixdator.android.eraser.EraserActivity;

public class CursorOffsetSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final EraserActivity activity;

    public CursorOffsetSeekListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // fromUser is not checked, so progress set from code moves the cursor too.
        activity.eraserImageView.setCursorOffsetDip(progress);
        activity.eraserImageView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }
}
