/*
 * Switch lookup table that maps each g_2 constant's ordinal to a case number: PORTRAIT 1,
 * LANDSCAPE 2, UNSPECIFIED 3. When a constant is missing at runtime, NoSuchFieldError is caught
 * and its slot stays 0.
 */
package com.facebook.ads.b.A;

import com.facebook.ads.b.A.b.g_2;

public class T {
  public static final int[] $SwitchMap$com$facebook$ads$b$A$b$g_2 = new int[g_2.values().length];
  static {
    try {
      $SwitchMap$com$facebook$ads$b$A$b$g_2[g_2.PORTRAIT.ordinal()] = 1;
    } catch (final NoSuchFieldError ex) { }
    try {
      $SwitchMap$com$facebook$ads$b$A$b$g_2[g_2.LANDSCAPE.ordinal()] = 2;
    } catch (final NoSuchFieldError ex) { }
    try {
      $SwitchMap$com$facebook$ads$b$A$b$g_2[g_2.UNSPECIFIED.ordinal()] = 3;
    } catch (final NoSuchFieldError ex) { }
  }
}
