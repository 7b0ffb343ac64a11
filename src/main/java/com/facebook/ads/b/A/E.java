/*
 * Forwards each j_2 event for view n to its audience-network listener under the name
 * "videoInterstitalEvent"; when there is no listener, the event is dropped.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.j_2;
import com.facebook.ads.internal.view.i$b.k_2;
import com.facebook.ads.internal.view.n;

public class E extends k_2 {

  public E(final n view) {
    this.a = view;
  }

  @Override
  public void a(final j_2 event) {
    if (a.getAudienceNetworkListener() != null) {
      a.getAudienceNetworkListener().a(
          "videoInterstitalEvent",
          event);
    }
  }

  public final n a;
}
