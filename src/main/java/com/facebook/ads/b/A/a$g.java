/*
 * Listener with callbacks for a state, a loaded ad, a muted flag and four plain events.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.g.b_2;
import com.facebook.ads.b.g.c_2;

public interface a$g {
  void a();

  void a(b_2.a_2 state);

  void a(c_2 ad);

  void a(boolean muted);

  void b();

  void c();

  void d();
}
