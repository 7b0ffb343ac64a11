/*
 * Two callbacks for view n. a() auto-starts n.c(view) when its k() is true and its l() is false,
 * then calls n.a(view).b(). b() calls n.a(view).a() and then n.c(view).a(false).
 */
package com.facebook.ads.b.A;

import static com.facebook.ads.internal.view.i$a.a_2.AUTO_STARTED;

import com.facebook.ads.internal.view.n;
import com.facebook.ads.internal.view.u.a_2;

public class J implements a_2 {

  public J(
      final n view) {
    this.a = view;
  }

  @Override
  public void a() {
    if (n.c(a).k() &&
        !n.c(a).l()) {
      n.c(a).a(AUTO_STARTED);
    }
    n.a(a).b();
  }

  @Override
  public void b() {
    n.a(a).a();
    n.c(a).a(false);
  }

  public final n a;
}
