/*
 * Logs a rewarded-video impression for view s, and runs only while s.i(view).b() is false, calling
 * its a() first. A non-empty s.j(view).a() gets a payload of s.c(view) entries, "touch", an
 * optional "extra_hints" and "is_cyoa". The payload is sent through s.k(view).
 */
package com.facebook.ads.b.A;

import android.text.TextUtils;

import com.facebook.ads.b.B.b.o;
import com.facebook.ads.b.C.a_2.a_3;
import com.facebook.ads.internal.view.i$b.b_2;
import com.facebook.ads.internal.view.s;

import java.util.HashMap;
import java.util.Map;

public class ca extends a_3 {

  public ca(final s view) {
    this.a = view;
  }

  @Override
  public void a() {
    if (!s.i(a).b()) {
      s.i(a).a();
      final Map<String, String> trackingPayload = new HashMap<>();
      if (!TextUtils.isEmpty(
          s.j(a)
              .a())) {
        s.c(a).a(trackingPayload);
        trackingPayload.put(
            "touch",
            o.a(
                s.i(a).e()));
        if (s.j(a).d() != null) {
          trackingPayload.put(
              "extra_hints",
              s.j(a).d());
        }
        trackingPayload.put(
            "is_cyoa",
            String.valueOf(
                s.j(a).l()));
        s.k(a).a(
            s.j(a).a(),
            trackingPayload);
      }
      // Runs even when s.j(view).a() is empty, so the listener gets REWARDED_VIDEO_IMPRESSION even
      // when no payload was sent.
      if (s.l(a) != null) {
        s.l(a).a(
            b_2.REWARDED_VIDEO_IMPRESSION.f());
      }
    }
  }

  public final s a;
}
