// Stand-in for the Facebook ad SDK's flag callback: compile-only.
package com.facebook.ads.b.A.b;

public interface f_2 {
    void a(boolean flag);
}
