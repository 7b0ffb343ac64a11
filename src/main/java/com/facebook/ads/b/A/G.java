/*
 * On an n event, calls n.b(view, true). Then, if n.b(view) is false, it stores n.c(view).i() into
 * n.f(view) and calls n.g(view). It forwards the event to any listener and always ends with
 * n.h(view).a().
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.o;
import com.facebook.ads.internal.view.n;

public class G extends o {

  public G(final n view) {
    this.a = view;
  }

  @Override
  public void a(final com.facebook.ads.internal.view.i$b.n event) {
    n.b(a, true);
    if (!n.b(a)) {
      n.f(a).set(n.c(a).i());
      n.g(a);
    }
    if (a.getAudienceNetworkListener() != null) {
      a.getAudienceNetworkListener().a(
          "videoInterstitalEvent",
          event);
    }

    n.h(a).a();
  }

  public final n a;
}
