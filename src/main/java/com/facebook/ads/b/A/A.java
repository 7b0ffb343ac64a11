/*
 * Back-press hook for view m: a() answers the negation of m.a(view), consuming the press only when
 * that is false.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.m;

public class A implements AudienceNetworkActivity.a_2 {

  public A(final m view) {
    this.a = view;
  }

  @Override
  public boolean a() {
    return !m.a(a);
  }

  public final m a;
}
