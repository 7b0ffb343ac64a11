// Stand-in for the Facebook ad SDK's event data base: compile-only.
package com.facebook.ads.b.q;

public class d_2 {
}
