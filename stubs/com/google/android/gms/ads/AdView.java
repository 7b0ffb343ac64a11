// Stand-in for the Google Mobile Ads SDK's banner view: an empty frame; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: none ever fills, and the view has no listener to tell. */
    public void loadAd(AdRequest request) {
    }
}
