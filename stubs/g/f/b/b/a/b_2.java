// Stand-in for the Google Mobile Ads SDK's native ad loader (obfuscated name): no ad ever loads.
package g.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class b_2 {
    private final g.f.b.b.a.a_2 listener;

    protected b_2(g.f.b.b.a.a_2 listener) {
        this.listener = listener;
    }

    /** Loads: reports no fill to the builder's failure listener, if it had one. */
    public void a(AdRequest request) {
        g.f.b.b.a.a_2.noFill(() -> listener);
    }

    public static class a_2 {
        protected g.f.b.b.a.a_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public void a(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded) {
        }

        public void a(NativeAppInstallAd.OnAppInstallAdLoadedListener loaded) {
        }

        public void a(NativeContentAd.OnContentAdLoadedListener loaded) {
        }

        public void a(g.f.b.b.a.a_2 listener) {
            this.listener = listener;
        }

        public void a(NativeAdOptions options) {
        }

        public b_2 a() {
            return new b_2(listener);
        }
    }
}
