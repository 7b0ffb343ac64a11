/*
 * Impression callback for view n that runs only while n.i(view).b() is false, calling its a()
 * first.
 */
package com.facebook.ads.b.A;

import android.text.TextUtils;

import com.facebook.ads.b.B.b.o;
import com.facebook.ads.b.C.a_2.a_3;
import com.facebook.ads.internal.view.n;

import java.util.HashMap;
import java.util.Map;

public class H extends a_3 {

  public H(final n view) {
    this.a = view;
  }

  @Override
  public void a() {
    if (!n.i(a).b()) {
      n.i(a).a();
      final Map<String, String> trackingPayload = new HashMap<>();
      // With a non-empty n.j(view).c(), the payload gets entries from n.h(view), a "touch" entry
      // and the view itself. It is sent through view.a_5 keyed by that string, and the listener is
      // told "com.facebook.ads.interstitial.impression.logged".
      if (!TextUtils.isEmpty(n.j(a).c())) {
        n.h(a).a(trackingPayload);
        trackingPayload.put(
            "touch", o.a(n.i(a).e()));
        a.a(trackingPayload);
        a.a_5.a(
            n.j(a).c(),
            trackingPayload);
        if (a.getAudienceNetworkListener() != null) {
          a.getAudienceNetworkListener().a(
              "com.facebook.ads.interstitial.impression.logged");
        }
      }
    }
  }

  public final n a;
}
