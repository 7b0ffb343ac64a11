/*
 * On each l_2 event for player p, calls c() on p.a(player), and does nothing while that object is
 * null.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.l_2;
import com.facebook.ads.internal.view.i$b.m;
import com.facebook.ads.internal.view.p;

public class M extends m {

  public M(final p player) {
    this.a = player;
  }

  @Override
  public void a(final l_2 event) {
    if (p.a(a) == null) {
      return;
    }
    p.a(a).c();
  }

  public final p a;
}
