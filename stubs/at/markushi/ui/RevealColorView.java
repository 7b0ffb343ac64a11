// Stand-in for the ActionView widget library's reveal view: compile-only, nothing in the app shows it.
package at.markushi.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RevealColorView extends FrameLayout {
    private final View reveal;

    public RevealColorView(Context context) {
        super(context);
        reveal = new View(context);
        addView(reveal);
    }

    /** The inner view that shows the reveal. */
    public static View a(RevealColorView view) {
        return view.reveal;
    }
}
