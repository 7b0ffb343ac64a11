// Stand-in for the Facebook ad SDK's visibility callbacks: compile-only.
package com.facebook.ads.internal.view.u;

public interface a_2 {
    void a();

    void b();
}
