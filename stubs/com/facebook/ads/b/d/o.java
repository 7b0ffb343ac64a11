// Stand-in for the Facebook ad SDK's interstitial loader: it holds the ad and its listener, loads nothing.
package com.facebook.ads.b.d;

import android.content.Context;

import com.facebook.ads.a_2;
import com.facebook.ads.x;

public class o {
    public final a_2 ad;
    public x e;

    public o(Context context, a_2 ad, String placementId) {
        this.ad = ad;
    }
}
