package eraser.listeners;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.FeatherActivity;

public class FeatherTapTargetListener extends TapTargetView.a_2
{
    public final FeatherActivity activity;

    public FeatherTapTargetListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public void b(TapTargetView tapTargetView)
    {
        super.b(tapTargetView);
    }

    @Override
    public void c(TapTargetView tapTargetView)
    {
        super.c(tapTargetView);

        // Selecting the target clicks the mode 1 button, so the user sees the first feathering
        // mode.
        FeatherActivity.getMode1Button(activity).performClick();
    }
}
