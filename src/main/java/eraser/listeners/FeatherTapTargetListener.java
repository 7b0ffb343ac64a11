package eraser.listeners;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.FeatherActivity;

public class FeatherTapTargetListener extends TapTargetView.Listener
{
    public final FeatherActivity activity;

    public FeatherTapTargetListener(FeatherActivity activity)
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

        // Selecting the target clicks the level 1 button, so the user sees the first feathering
        // level.
        FeatherActivity.getSmoothButton1(activity).performClick();
    }
}
