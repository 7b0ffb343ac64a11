/*
 * Listener with a no-argument callback, a callback for an ad with its state, and a boolean one.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.g.b_2;
import com.facebook.ads.b.g.c_2;

public interface a$d {
  void a();

  void a(c_2 ad, b_2.a_2 state);

  void a(boolean fromUser);
}
