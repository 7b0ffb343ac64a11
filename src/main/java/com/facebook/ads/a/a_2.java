/*
 * Callback interface taking an ad object K, alone or with a View or an h_2 error, through six
 * methods.
 */
package com.facebook.ads.a;

import android.view.View;

import com.facebook.ads.b.b.K;
import com.facebook.ads.h_2;

public interface a_2 {
    void a(K ad);

    void a(K ad, View view);

    void a(K ad, h_2 adError);

    void b(K ad);

    void c(K ad);

    void d(K ad);
}
