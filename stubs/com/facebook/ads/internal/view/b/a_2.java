// Stand-in for the Facebook ad SDK's web view close callback: compile-only.
package com.facebook.ads.internal.view.b;

public class a_2 {
    public interface a_3 {
        void a();
    }
}
