// Stand-in for the Google Mobile Ads SDK's content native ad (obfuscated name); never instantiated.
package g.f.b.b.a.b;

import com.google.android.gms.ads.formats.NativeContentAd;

public abstract class e_2 extends NativeContentAd {
    public interface a_2 {
        void a(e_2 ad);
    }
}
