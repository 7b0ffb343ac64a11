// Stand-in for the Google Mobile Ads SDK's unified native ad (obfuscated name); never instantiated.
package g.f.b.b.a.b;

public abstract class g_2 {
    /** Releases the ad. */
    public abstract void a();

    public abstract CharSequence e();

    public abstract CharSequence c();

    public abstract CharSequence d();

    public abstract g.f.b.b.a.b.a_2.b_2 f();

    public abstract Double i();

    public interface a_2 {
        void a(g_2 ad);
    }
}
