package com.facebook.ads.b.A;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.b.a_2.a_3;

/**
 * Close callback for web view host f_2 that finishes the hosting activity.
 */
public class d_2 implements a_3 {

  public d_2(
      final f_2 host,
      final AudienceNetworkActivity activity) {
    this.b = host;
    this.a = activity;
  }

  @Override
  public void a() {
    a.finish();
  }

  public final AudienceNetworkActivity a;
  public final f_2 b;
}
