// Stand-in for the Facebook ad SDK's ad error types: only no-fill, the one the stand-ins report.
package com.facebook.ads.b.s;

public enum c_2 {
    NO_FILL
}
