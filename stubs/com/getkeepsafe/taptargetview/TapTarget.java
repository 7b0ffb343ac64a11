// Stand-in for TapTargetView's target description (real name); the same thing as g.e.a.d_2.
package com.getkeepsafe.taptargetview;

import android.view.View;

import g.e.a.d_2;

public class TapTarget extends d_2 {
    protected TapTarget(View target, String title, String description) {
        super(target, title, description);
    }

    public static TapTarget a(View target, String title, String description) {
        return new TapTarget(target, title, description);
    }
}
