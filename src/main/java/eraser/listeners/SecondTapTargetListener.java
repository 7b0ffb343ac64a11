package eraser.listeners;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.EraserActivity;

public class SecondTapTargetListener extends TapTargetView.a_2
{
    public final EraserActivity activity;

    public SecondTapTargetListener(EraserActivity a)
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

        // Selecting the target clicks the smooth button as if the user had tapped it; the other
        // callback only does the default.
        activity.smoothButton.performClick();
    }
}
