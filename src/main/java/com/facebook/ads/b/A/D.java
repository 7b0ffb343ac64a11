/*
 * Forwards each l_2 event for view n to its audience-network listener under the name
 * "videoInterstitalEvent"; when there is no listener, the event is dropped.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.l_2;
import com.facebook.ads.internal.view.i$b.m;
import com.facebook.ads.internal.view.n;

public class D extends m {

  public D(final n view) {
    this.a = view;
  }

  @Override
  public void a(final l_2 event) {
    if (a.getAudienceNetworkListener() != null) {
      a.getAudienceNetworkListener().a(
          "videoInterstitalEvent",
          event);
    }
  }

  public final n a;
}
