// Stand-in for the Facebook ad SDK's internal ad type: compile-only.
package com.facebook.ads.b.g;

public class c_2 {
}
