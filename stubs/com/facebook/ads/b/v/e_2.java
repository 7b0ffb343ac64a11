// Stand-in for the Facebook ad SDK's native ad data: compile-only.
package com.facebook.ads.b.v;

public class e_2 {
}
