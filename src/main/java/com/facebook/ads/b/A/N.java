/*
 * On each j_2 event for player p, calls b() on p.a(player), and does nothing while that object is
 * null.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.j_2;
import com.facebook.ads.internal.view.i$b.k_2;
import com.facebook.ads.internal.view.p;

public class N extends k_2 {

  public N(final p player) {
    this.a = player;
  }

  @Override
  public void a(final j_2 event) {
    if (p.a(a) == null) {
      return;
    }
    p.a(a).b();
  }

  public final p a;
}
