package eraser.listeners;

import android.view.View;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherBackClickListener implements View.OnClickListener
{
    public final FeatherActivity activity;

    public FeatherBackClickListener(FeatherActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick(View _view)
    {
        // Ends the feather screen without doing anything else first.
        activity.finish();
    }
}
