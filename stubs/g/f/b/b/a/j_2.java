// Stand-in for the Google Mobile Ads SDK's video options (obfuscated name): carries nothing.
package g.f.b.b.a;

public class j_2 {
    public static class a_2 {
        /** Sets the start-muted flag; unused here. */
        public void a(boolean flag) {
        }

        public j_2 a() {
            return new j_2();
        }
    }
}
