/*
 * Delayed buffering watchdog. It compares the video's state and position with the position
 * captured when ba scheduled it. On a match, it clears every pending callback on s.h(view) and
 * reports "Buffering indefinitely" through s.a.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.i.d$i;
import com.facebook.ads.internal.view.s;

public class aa implements Runnable {

  public aa(
      final ba parent,
      final int position) {
    this.b = parent;
    this.a = position;
  }

  @Override
  public void run() {
    if (s.b(b.a) == null) {
      return;
    }
    // Still buffering at the same position as when this check was scheduled.
    if (s.b(b.a).getState() ==
            d$i.BUFFERING &&
        s.b(b.a).getCurrentPositionInMillis() ==
            a) {
      s.h(b.a).removeCallbacksAndMessages(null);
      s.a(b.a, "Buffering indefinitely");
    }
  }

  public final ba b;
  public final int a;
}
