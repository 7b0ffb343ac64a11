/*
 * Dialog button handler that leaves extract mode and then selects the tool whose view is stored
 * here, passing the extractor button id along.
 */
package eraser.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.ixdator.android.eraser.EraserActivity;

public class ExitExtractModeListener implements DialogInterface.OnClickListener
{
    public final EraserActivity activity;
    public final View view;

    public ExitExtractModeListener(EraserActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface _dialog, int _which)
    {
        activity.leaveExtractMode();
        // Runs after leaveExtractMode, so the new tool is chosen once extract mode is already off.
        activity.selectTool(view.getId(), activity.extractorButtonId);
    }
}
