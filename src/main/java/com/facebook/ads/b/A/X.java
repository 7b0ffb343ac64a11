/*
 * Passes each d_2 event for view s straight to s.a(view, event).
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.d_2;
import com.facebook.ads.internal.view.i$b.e_2;
import com.facebook.ads.internal.view.s;

public class X extends e_2 {

  public X(final s view) {
    this.a = view;
  }

  @Override
  public void a(final d_2 event) {
    s.a(a, event);
  }

  public final s a;
}
