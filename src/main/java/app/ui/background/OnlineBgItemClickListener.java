/*
 * Stores the tapped row's position and URL in SelectionState before the download starts, so both
 * are already set while the download runs.
 */
package app.ui.background;

import android.view.View;

/**
 * Row tap in OnlineBgAdapter that records the choice and starts downloading its image.
 */
public class OnlineBgItemClickListener implements View.OnClickListener {
    public final OnlineBgAdapter adapter;
    public final int position;

    public OnlineBgItemClickListener(OnlineBgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SelectionState.selectedPosition = position;
        SelectionState.selectedUrl = adapter.items.get(SelectionState.selectedPosition).getUrl();
        // The inner task needs this adapter as its enclosing instance. Each tap starts a new task,
        // and execute runs the tasks one at a time on AsyncTask's serial executor.
        adapter.new BackgroundDownloadTask().execute(SelectionState.selectedUrl);
    }
}
