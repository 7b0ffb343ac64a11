/*
 * Switch lookup table from f_2.a_2 ordinals to case numbers: MARKUP 1, SCREENSHOTS 2, INFO 3,
 * PLAYABLE 4. Each assignment sits in its own try, so a constant absent at runtime leaves its slot
 * at 0 while the rest still fill.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.A.f.f_2;

public class W {
  public static final int[] $SwitchMap$com$facebook$ads$b$A$f$f_2$a_2 = new int[f_2.a_2.values().length];
  static {
    try {
      $SwitchMap$com$facebook$ads$b$A$f$f_2$a_2[f_2.a_2.MARKUP.ordinal()] = 1;
    } catch (final NoSuchFieldError ex) { }
    try {
      $SwitchMap$com$facebook$ads$b$A$f$f_2$a_2[f_2.a_2.SCREENSHOTS.ordinal()] = 2;
    } catch (final NoSuchFieldError ex) { }
    try {
      $SwitchMap$com$facebook$ads$b$A$f$f_2$a_2[f_2.a_2.INFO.ordinal()] = 3;
    } catch (final NoSuchFieldError ex) { }
    try {
      $SwitchMap$com$facebook$ads$b$A$f$f_2$a_2[f_2.a_2.PLAYABLE.ordinal()] = 4;
    } catch (final NoSuchFieldError ex) { }
  }
}
