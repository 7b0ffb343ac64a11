/*
 * One seek bar drives two settings depending on the selected tool: with auto erase selected its
 * value is the colour threshold, otherwise the repair brush size. Releasing the bar in auto erase
 * mode runs the auto fill again with the new threshold.
 */
package eraser.listeners;

import android.widget.SeekBar;

import com.ixdator.android.eraser.EraserActivity;

public class CursorRadiusSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final EraserActivity activity;

    public CursorRadiusSeekListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _byUser)
    {
        activity.updateSeekBarValueText();

        if(activity.autoEraserButton.isSelected())
        {
            activity.autoThreshold = _progress;
        }
        else
        {
            activity.repairSizeDip = _progress;

            // Progress is a diameter in dip, so the cursor radius is half of it; progress 40 gives
            // a radius of 20.0.
            activity.eraserImageView.setCursorRadiusDip(activity.repairSizeDip / 2.0d);
        }

        activity.eraserImageView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar _seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar _seekBar)
    {
        if(activity.autoEraserButton.isSelected())
        {
            // The revert must come before startAutoFill; in the other order, the fill just started
            // would be rolled back.
            if(activity.hasUnsavedEdit)
            {
                activity.revertToPreviousState(activity);
            }

            activity.startAutoFill();
        }
    }
}
