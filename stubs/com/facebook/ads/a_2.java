// Stand-in for the Facebook ad SDK's ad type: a marker every ad implements.
package com.facebook.ads;

public interface a_2 {
}
