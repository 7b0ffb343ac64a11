// Stand-in for the Facebook ad SDK's player view: compile-only, no listener is ever set.
package com.facebook.ads.internal.view;

public class p {
    public static Listener a(p view) {
        return null;
    }

    public interface Listener {
        void b();

        void c();

        void g();
    }
}
