/*
 * On each d_2 event for player p, calls g() on p.a(player), and does nothing while that object is
 * null.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.d_2;
import com.facebook.ads.internal.view.i$b.e_2;
import com.facebook.ads.internal.view.p;

public class O extends e_2 {

  public O(final p player) {
    this.a = player;
  }

  @Override
  public void a(final d_2 event) {
    if (p.a(a) == null) {
      return;
    }
    p.a(a).g();
  }

  public final p a;
}
