/*
 * Runnable that calls view.b.a(true) on the held n view only when n.k(view) is false.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.internal.view.n;

public class I implements Runnable {

  public I(final n view) {
    this.a = view;
  }

  @Override
  public void run() {
    if (!n.k(a)) {
      a.b.a(true);
    }
  }

  public final n a;
}
