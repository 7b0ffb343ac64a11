// Stand-in for the Facebook ad SDK's native ad: no ad loads; a load reports no-fill on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.b.s.c_2;

public class L extends O {
    private P listener;

    public L(Context context, String placementId) {
    }

    public void a(P listener) {
        this.listener = listener;
    }

    public void r() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The listener set by the time the post runs hears of the failure.
            if (listener != null) {
                listener.a(this, h_2.a(c_2.NO_FILL));
            }
        });
    }
}
