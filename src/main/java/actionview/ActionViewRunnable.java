/*
 * Holds an ActionView, an Action and a color until run, then hands all three, with true, to
 * ActionView.a. The call is skipped if the view is no longer attached to a window when the task
 * finally runs.
 */
package actionview;

import at.markushi.ui.ActionView;
import at.markushi.ui.action.Action;

public class ActionViewRunnable implements Runnable {
    public final ActionView actionView;
    public final Action action;
    public final int color;

    public ActionViewRunnable(ActionView actionView, Action action, int color) {
        this.actionView = actionView;
        this.action = action;
        this.color = color;
    }

    @Override
    public void run() {

        // A detached view gets no call, and nothing is retried.
        if (actionView.isAttachedToWindow()) {
            ActionView.a(actionView, action, true, color);
        } else {
            return;
        }
    }
}
