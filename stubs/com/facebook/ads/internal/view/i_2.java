// Stand-in for the Facebook ad SDK's close button: compile-only, nothing is shown.
package com.facebook.ads.internal.view;

public class i_2 {
    public void setCloseButtonStyle(a_2 style) {
    }

    public void a(boolean shown) {
    }

    public enum a_2 {
        CROSS
    }

    public interface b_2 {
        void a();
    }
}
