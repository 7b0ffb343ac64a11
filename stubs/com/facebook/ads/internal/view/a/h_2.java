// Stand-in for the Facebook ad SDK's sized native ad view: a plain view, compile-only.
package com.facebook.ads.internal.view.a;

import android.content.Context;

import com.facebook.ads.b.v.e_2;

public class h_2 extends c_2 {
    public h_2(Context context, e_2 data, String id, int width, int height) {
        super(context);
    }
}
