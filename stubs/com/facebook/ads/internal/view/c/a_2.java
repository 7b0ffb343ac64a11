// Stand-in for the Facebook ad SDK's viewable ad view: a plain view, compile-only.
package com.facebook.ads.internal.view.c;

import android.content.Context;
import android.view.View;

public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }

    public ViewabilityChecker getViewabilityChecker() {
        return null;
    }

    /** Checks whether the view is on screen; compile-only. */
    public static class ViewabilityChecker {
    }
}
