// Stand-in for the Facebook ad SDK's video event: compile-only.
package com.facebook.ads.internal.view.i$b;

public class f_2 extends com.facebook.ads.b.q.d_2 {
}
