package com.facebook.ads;

/**
 * Listener for instream video ads.
 *
 * @see InstreamVideoAdView
 */
public interface s extends i_2 {

    /**
     * Called with the ad this listener is registered for.
     */
    void g(a_2 ad);
}
