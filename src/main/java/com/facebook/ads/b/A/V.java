/*
 * Back-press hook for view s: a() answers the negation of s.a(view), consuming the press only when
 * that is false.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.s;

public class V implements AudienceNetworkActivity.a_2 {

  public V(final s view) {
    this.a = view;
  }

  @Override
  public boolean a() {
    return !s.a(a);
  }

  public final s a;
}
