// Stand-in for the Facebook ad SDK's ad error: it carries the error type.
package com.facebook.ads;

import com.facebook.ads.b.s.c_2;

public class h_2 {
    public final c_2 type;

    public h_2(c_2 type) {
        this.type = type;
    }

    public static h_2 a(c_2 type) {
        return new h_2(type);
    }
}
