// Stand-in for the Facebook ad SDK's subscriber to one video event: compile-only.
package com.facebook.ads.internal.view.i$b;

public abstract class k_2 {
    public abstract void a(j_2 event);
}
