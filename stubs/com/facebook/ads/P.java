// Stand-in for the Facebook ad SDK's native ad listener.
package com.facebook.ads;

public interface P extends i_2 {
    void f(a_2 ad);
}
