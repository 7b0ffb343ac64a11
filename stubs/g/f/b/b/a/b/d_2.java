// Stand-in for the Google Mobile Ads SDK's app-install native ad (obfuscated name); never instantiated.
package g.f.b.b.a.b;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public abstract class d_2 extends NativeAppInstallAd {
    public interface a_2 {
        void a(d_2 ad);
    }
}
