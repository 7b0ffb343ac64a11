// Stand-in for the Facebook ad SDK's ways a video starts.
package com.facebook.ads.internal.view.i$a;

public enum a_2 {
    AUTO_STARTED,
    USER_STARTED
}
