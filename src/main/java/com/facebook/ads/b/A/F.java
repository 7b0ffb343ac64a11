/*
 * On a d_2 event, sets n.e(view) to true before anything else, then forwards the event to the
 * listener, if there is one, as "videoInterstitalEvent".
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.d_2;
import com.facebook.ads.internal.view.i$b.e_2;
import com.facebook.ads.internal.view.n;

public class F extends e_2 {

  public F(final n view) {
    this.a = view;
  }

  @Override
  public void a(final d_2 event) {
    n.e(a).set(true);
    if (a.getAudienceNetworkListener() != null) {
      a.getAudienceNetworkListener().a(
          "videoInterstitalEvent",
          event);
    }
  }

  public final n a;
}
