// Stand-in for the Facebook ad SDK's media callback holder: compile-only.
package com.facebook.ads.b.b.a;

public class c_2 {
    public interface a_2 {
        void a();
    }
}
