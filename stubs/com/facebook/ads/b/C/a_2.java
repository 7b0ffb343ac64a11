// Stand-in for the Facebook ad SDK's impression logging: the one-shot task base.
package com.facebook.ads.b.C;

public class a_2 {
    public abstract static class a_3 {
        public abstract void a();
    }
}
