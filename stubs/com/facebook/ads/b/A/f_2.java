// Stand-in for the Facebook ad SDK's web view host: compile-only, it holds no web view.
package com.facebook.ads.b.A;

import android.webkit.WebView;

public class f_2 {
    public static WebView a(f_2 host) {
        return null;
    }
}
