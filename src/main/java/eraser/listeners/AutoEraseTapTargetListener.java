/*
 * Handles the tutorial highlight on the auto erase button. Tapping the target or dismissing it
 * both move the tutorial on to the smooth step, and a tap also presses the auto erase button.
 */
package eraser.listeners;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.EraserActivity;

public class AutoEraseTapTargetListener extends TapTargetView.Listener
{
    public final EraserActivity activity;

    public AutoEraseTapTargetListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTargetCancel(TapTargetView tapTargetView)
    {
        super.onTargetCancel(tapTargetView);

        EraserActivity.onSmoothTutorialRequested(activity);
    }

    @Override
    public void onTargetClick(TapTargetView tapTargetView)
    {
        super.onTargetClick(tapTargetView);

        // The click comes first, so the tool is already selected when the next step appears.
        activity.autoEraserButton.performClick();

        EraserActivity.onSmoothTutorialRequested(activity);
    }
}
