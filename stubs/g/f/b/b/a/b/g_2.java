// Stand-in for the Google Mobile Ads SDK's unified native ad (obfuscated name); never instantiated.
package g.f.b.b.a.b;

import com.google.android.gms.ads.formats.NativeAd;

public abstract class g_2 {
    /** Releases the ad. */
    public abstract void a();

    public abstract CharSequence e();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract NativeAd.Image f();

    public abstract Double i();

    public interface a_2 {
        void a(g_2 ad);
    }
}
