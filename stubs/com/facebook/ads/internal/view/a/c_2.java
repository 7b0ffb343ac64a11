// Stand-in for the Facebook ad SDK's native ad views: a plain view, compile-only.
package com.facebook.ads.internal.view.a;

import android.content.Context;
import android.view.View;

public class c_2 extends View {
    public c_2(Context context) {
        super(context);
    }
}
