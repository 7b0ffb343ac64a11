/*
 * On each p progress event for video view s, this may arm a 5000 ms aa buffering watchdog and may
 * call s.f(view).b() near the end.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.u.a_2;
import com.facebook.ads.internal.view.i$b.p;
import com.facebook.ads.internal.view.i$b.q;
import com.facebook.ads.internal.view.i.d$i;
import com.facebook.ads.internal.view.s;

public class ba extends q {

  public ba(final s view) {
    this.a = view;
  }

  @Override
  public void a(final p event) {
    if (s.b(a) == null || s.f(a) == null) {
      return;
    }
    if (a_2.H(
        s.g(a)) &&
        s.b(a).getState() ==
        d$i.BUFFERING) {
      final int position = s.b(a).getCurrentPositionInMillis();
      s.h(a).postDelayed(
          new aa(
              this,
              position),
          5000);
    }
    // E.g. duration 30000 with position 27500 leaves 2500, within 3000, so b() runs if
    // s.f(view).a() is true.
    if (s.b(a).getDuration() -
        s.b(a).getCurrentPositionInMillis() <=
        3000 &&
        s.f(a).a()) {
      s.f(a).b();
    }
  }

  public final s a;
}
