/*
 * Listener contract extending i_2 with two callbacks, d and e, each receiving the ad.
 */
package com.facebook.ads;

public interface x extends i_2 {
    void d(a_2 ad);

    void e(a_2 ad);
}
