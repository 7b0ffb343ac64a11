/*
 * Decides whether a native ad fits a NativeAdLayout by checking the layout's current size against
 * thresholds scaled by F.b. The first a() returns a b_2 status. The second a() builds the view:
 * k_2 when both sides reach a, h_2 when width reaches b and height reaches c. Because the two use
 * the same rules, a size judged AVAILABLE always gets a non-null view. The third a() always builds
 * a g_2 for the activity flow.
 */
package com.facebook.ads.b.A;

import android.content.Context;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.b.b.L.b_2;
import com.facebook.ads.b.v.e_2;
import com.facebook.ads.internal.view.a.c_2;
import com.facebook.ads.internal.view.a.g_2;
import com.facebook.ads.internal.view.a.h_2;
import com.facebook.ads.internal.view.a.k_2;

public class a$f {

  public static b_2 a(NativeAdLayout nativeAdLayout) {
    if (nativeAdLayout == null) {
      return b_2.NO_NATIVE_AD_LAYOUT;
    }

    int width = nativeAdLayout.getWidth();
    int height = nativeAdLayout.getHeight();
    // TOO_SMALL only when both size rules fail. If F.b were 2, a and b would be 400 and c 100: a
    // 500x120 layout passes the second rule, while 300x500 fails both.
    if ((width < a || height < a) &&
        (width < b || height < c)) {
      return b_2.TOO_SMALL;
    }

    return b_2.AVAILABLE;
  }

  public static c_2 a(
          Context context,
          e_2 nativeAdDataModel,
          String uniqueIdentifier,
          NativeAdLayout nativeAdLayout) {
    if (nativeAdLayout == null) {
      return null;
    }

    int width = nativeAdLayout.getWidth();
    int height = nativeAdLayout.getHeight();
    if (width >= a && height >= a) {
      return new k_2(
              context,
              nativeAdDataModel,
              uniqueIdentifier,
              width,
              height);
    } else if (width >= b && height >= c) {
      return new h_2(
              context,
              nativeAdDataModel,
              uniqueIdentifier,
              width,
              height);
    }

    return null;
  }

  public static c_2 a(
          Context context,
          e_2 nativeAdDataModel,
          String uniqueIdentifier,
          a_2 activityHandler,
          a_2.a_3 activityEventListener) {

        return new g_2(
            context,
            nativeAdDataModel,
            uniqueIdentifier,
                activityHandler,
                activityEventListener);
  }

  /**
   * All three are 200 or 50 times F.b, truncated to int. a and b are equal, so the second rule
   * differs only in its lower height minimum c.
   */
  public static final int b = (int) (200 * com.facebook.ads.b.B.b.F.b);
  public static final int c = (int) (50 * com.facebook.ads.b.B.b.F.b);
  public static final int a = (int) (200 * com.facebook.ads.b.B.b.F.b);
}
