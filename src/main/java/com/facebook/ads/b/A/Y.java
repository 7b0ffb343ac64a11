/*
 * On any f_2 event, reports the message "VideoPlayBackError" through s.a(view, message) and
 * ignores the event's contents.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i$b.f_2;
import com.facebook.ads.internal.view.i$b.g_2;
import com.facebook.ads.internal.view.s;

public class Y extends g_2 {

  public Y(final s view) {
    this.a = view;
  }

  @Override
  public void a(final f_2 event) {
    s.a(a, "VideoPlayBackError");
  }

  public final s a;
}
