// Stand-in for the Facebook ad SDK's callback base: compile-only.
package com.facebook.ads.b.b;

public abstract class f_2 {
    public abstract void a();
}
