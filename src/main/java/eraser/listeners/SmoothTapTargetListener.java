/*
 * Tutorial highlight for the smooth button: tapping the target presses that button for the user,
 * while dismissing it runs only the library's default handling.
 */
package eraser.listeners;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.EraserActivity;

public class SmoothTapTargetListener extends TapTargetView.Listener
{
    public final EraserActivity activity;

    public SmoothTapTargetListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTargetCancel(TapTargetView tapTargetView)
    {
        super.onTargetCancel(tapTargetView);
    }

    @Override
    public void onTargetClick(TapTargetView tapTargetView)
    {
        super.onTargetClick(tapTargetView);

        activity.smoothButton.performClick();
    }
}
