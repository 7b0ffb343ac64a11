/*
 * Listener contract that adds a no-argument b() callback to x.
 */
package com.facebook.ads;

public interface w extends x {

    void b();
}
