// Stand-in for the ActionView widget library's animated action view: compile-only, nothing in the app shows it.
package at.markushi.ui;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import at.markushi.ui.action.Action;

public class ActionView extends View {
    public ActionView(Context context) {
        super(context);
    }

    public static void a(ActionView view, Action action, boolean animate, int color) {
        view.setBackgroundColor(color);
    }

    public static class SavedState extends View.BaseSavedState {
        public SavedState(Parcel source) {
            super(source);
        }
    }
}
