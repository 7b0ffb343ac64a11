/*
 * One-shot global layout listener: on the first layout pass it calls overlay.b.e() and then
 * unregisters itself from the observer it was built with.
 */
package com.facebook.ads.b.A;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.facebook.ads.internal.view.o;

public class L implements ViewTreeObserver.OnGlobalLayoutListener {

  public L(
      final o overlay,
      final ViewTreeObserver observer) {
    this.b = overlay;
    this.a = observer;
  }

  @Override
  public void onGlobalLayout() {
    b.b.e();
    // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN); older releases need the
    // deprecated removeGlobalOnLayoutListener.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      this.a.removeGlobalOnLayoutListener(this);
    } else {
      this.a.removeOnGlobalLayoutListener(this);
    }
  }

  public final ViewTreeObserver a;
  public final o b;
}
