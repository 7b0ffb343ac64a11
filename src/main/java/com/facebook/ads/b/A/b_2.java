/*
 * Single-method callback that receives one int value.
 */
package com.facebook.ads.b.A;

public interface b_2 {
  void a(int value);
}
