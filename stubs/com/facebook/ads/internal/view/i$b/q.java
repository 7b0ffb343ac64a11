// Stand-in for the Facebook ad SDK's subscriber to one video event: compile-only.
package com.facebook.ads.internal.view.i$b;

public abstract class q {
    public abstract void a(p event);
}
