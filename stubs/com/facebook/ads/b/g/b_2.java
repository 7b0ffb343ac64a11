// Stand-in for the Facebook ad SDK's player state holder: compile-only.
package com.facebook.ads.b.g;

public class b_2 {
    public static class a_2 {
    }
}
