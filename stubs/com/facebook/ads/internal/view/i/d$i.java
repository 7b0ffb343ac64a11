// Stand-in for the Facebook ad SDK's video player states.
package com.facebook.ads.internal.view.i;

public enum d$i {
    BUFFERING
}
