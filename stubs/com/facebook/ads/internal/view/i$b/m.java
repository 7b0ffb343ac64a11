// Stand-in for the Facebook ad SDK's subscriber to one video event: compile-only.
package com.facebook.ads.internal.view.i$b;

public abstract class m {
    public abstract void a(l_2 event);
}
