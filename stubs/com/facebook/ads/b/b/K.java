// Stand-in for the Facebook ad SDK's internal ad object: compile-only.
package com.facebook.ads.b.b;

public class K {
}
