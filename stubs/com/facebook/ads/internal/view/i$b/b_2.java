// Stand-in for the Facebook ad SDK's broadcast events: f() gives the event name.
package com.facebook.ads.internal.view.i$b;

public enum b_2 {
    REWARDED_VIDEO_IMPRESSION;

    public String f() {
        return name();
    }
}
