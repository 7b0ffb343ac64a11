// Stand-in for the Google Mobile Ads SDK's native ad base (obfuscated name); never instantiated.
package g.f.b.b.a.b;

import android.graphics.drawable.Drawable;

public abstract class a_2 {
    public abstract static class b_2 {
        public abstract Drawable a();
    }
}
