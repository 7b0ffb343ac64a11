/*
 * Handles an f_2 video event for view n. It forwards the event to the listener as
 * "videoInterstitalEvent". If n.b(view) is false, it calls e() and j() on n.c(view) and then
 * n.a(view, true). Last, it finishes the n.d(view) activity if there is one.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.f_2;
import com.facebook.ads.internal.view.i$b.g_2;
import com.facebook.ads.internal.view.n;

public class C extends g_2 {

  public C(final n view) {
    this.a = view;
  }

  @Override
  public void a(final f_2 event) {
    if (a.getAudienceNetworkListener() != null) {
      a.getAudienceNetworkListener().a("videoInterstitalEvent", event);
    }
    if (!n.b(a)) {
      n.c(a).e();
      n.c(a).j();
      n.a(a, true);
    }
    if (n.d(a) != null) {
      n.d(a).finish();
    }
  }

  public final n a;
}
