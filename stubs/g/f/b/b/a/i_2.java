// Stand-in for the Google Mobile Ads SDK's video controller (obfuscated name): never plays, never calls back.
package g.f.b.b.a;

public class i_2 {
    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {
        /** Playback ended. */
        public void a() {
        }
    }
}
