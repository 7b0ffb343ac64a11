// Stand-in for the Google Mobile Ads SDK's ad request (obfuscated name): carries nothing.
package g.f.b.b.a;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
