// Stand-in for the Facebook ad SDK's native ad template renderer: an empty view, nothing is shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class Q {
    public static View a(Context context, L ad, a_2 type) {
        return new View(context);
    }

    public enum a_2 {
        HEIGHT_300
    }
}
