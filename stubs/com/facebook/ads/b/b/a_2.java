// Stand-in for the Facebook ad SDK's internal ad source: compile-only.
package com.facebook.ads.b.b;

public class a_2 {
}
