/*
 * Back-press hook for view n: a() answers true when n.a(view) is non-null and its c() is true, or
 * when view.b.a() is false.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.n;

public class B implements AudienceNetworkActivity.a_2 {

  public B(final n view) {
    this.a = view;
  }

  @Override
  public boolean a() {
    return (n.a(a) == null ? false : n.a(a).c()) ||
        !a.b.a();
  }

  public final n a;
}
