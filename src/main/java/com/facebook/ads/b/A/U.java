/*
 * Runnable that sets s.n(view) to the CROSS close-button style and calls its a(true); it skips
 * both when that object is null.
 */
package com.facebook.ads.b.A;

import static com.facebook.ads.internal.view.i_2.a_2.CROSS;

import com.facebook.ads.internal.view.s;

public class U implements Runnable {

  public U(final s view) {
    this.a = view;
  }

  @Override
  public void run() {
    if (s.n(a) != null) {
      s.n(a).setCloseButtonStyle(CROSS);
      s.n(a).a(true);
    }
  }

  public final s a;
}
