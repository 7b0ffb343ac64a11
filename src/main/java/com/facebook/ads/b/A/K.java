/*
 * Callback b_2, built with overlay o, whose a() finishes the AudienceNetworkActivity it was given.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.i_2.b_2;
import com.facebook.ads.internal.view.o;

public class K implements b_2 {

  public K(
      final o overlay,
      final AudienceNetworkActivity activity) {
    this.b = overlay;
    this.a = activity;
  }

  @Override
  public void a() {
    a.finish();
  }

  public final AudienceNetworkActivity a;
  public final o b;
}
