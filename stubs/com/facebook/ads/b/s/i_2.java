// Stand-in for the Facebook ad SDK's viewability logging: logs nothing.
package com.facebook.ads.b.s;

import android.content.Context;
import android.view.View;

public class i_2 {
    public static void a(Context context, View view, String placementId) {
    }
}
