/*
 * Back-press hook for view r: a() answers the negation of r.a(view), consuming the press only when
 * that is false.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.r;

public class Q implements AudienceNetworkActivity.a_2 {

  public Q(final r view) {
    this.a = view;
  }

  @Override
  public boolean a() {
    return !r.a(a);
  }

  public final r a;
}
