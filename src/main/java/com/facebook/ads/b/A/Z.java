/*
 * On an n event, if s.b(view) exists: starts it as USER_STARTED, calls s.c(view).a(), stores
 * s.b(view).i() into s.d(view), and calls s.e(view).
 */
package com.facebook.ads.b.A;

import static com.facebook.ads.internal.view.i$a.a_2.USER_STARTED;

import com.facebook.ads.internal.view.i$b.n;
import com.facebook.ads.internal.view.i$b.o;
import com.facebook.ads.internal.view.s;

public class Z extends o {

  public Z(final s view) {
    this.a = view;
  }

  @Override
  public void a(
      final n event) {
    if (s.b(a) != null) {
      s.b(a).a(USER_STARTED);
      s.c(a).a();
      s.d(a).set(s.b(a).i());
      s.e(a);
    }
  }

  public final s a;
}
