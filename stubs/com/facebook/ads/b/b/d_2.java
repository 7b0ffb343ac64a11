// Stand-in for the Facebook ad SDK's presenter base: compile-only.
package com.facebook.ads.b.b;

import android.view.View;

import com.facebook.ads.b.s.c_2;

public abstract class d_2 {
    public abstract void a();

    public abstract void a(View view);

    public abstract void a(a_2 source);

    public abstract void a(c_2 errorType);

    public abstract void b();

    public void c() {
    }
}
