/*
 * f_2 callback whose a() only invokes r.b(view) on the held r view.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.b.f_2;
import com.facebook.ads.internal.view.r;

public class S extends f_2 {

  public S(final r view) {
    this.a = view;
  }

  @Override
  public void a() {
    r.b(a);
  }

  public final r a;
}
