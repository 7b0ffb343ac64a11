// Stand-in for the Facebook ad SDK's video renderer: a plain frame, compile-only.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class DefaultMediaViewVideoRenderer extends FrameLayout {
    public DefaultMediaViewVideoRenderer(Context context) {
        super(context);
    }
}
