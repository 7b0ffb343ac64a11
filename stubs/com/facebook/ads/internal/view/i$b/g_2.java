// Stand-in for the Facebook ad SDK's subscriber to one video event: compile-only.
package com.facebook.ads.internal.view.i$b;

public abstract class g_2 {
    public abstract void a(f_2 event);
}
