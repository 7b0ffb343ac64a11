// Stand-in for the Facebook ad SDK's full-screen native ad view: a plain view, compile-only.
package com.facebook.ads.internal.view.a;

import android.content.Context;

import com.facebook.ads.b.A.a_2;
import com.facebook.ads.b.v.e_2;

public class g_2 extends c_2 {
    public g_2(Context context, e_2 data, String id, a_2 handler, a_2.a_3 listener) {
        super(context);
    }
}
