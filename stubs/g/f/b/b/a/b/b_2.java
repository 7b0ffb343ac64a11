// Stand-in for the Google Mobile Ads SDK's native ad options (obfuscated name): carries nothing.
package g.f.b.b.a.b;

import g.f.b.b.a.j_2;

public class b_2 {
    public static class a_2 {
        /** Sets the video options; unused here. */
        public void a(j_2 videoOptions) {
        }

        public b_2 a() {
            return new b_2();
        }
    }
}
