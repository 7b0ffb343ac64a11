// Stand-in for the Facebook ad SDK's ad listener.
package com.facebook.ads;

public interface i_2 {
    void a(a_2 ad);

    void a(a_2 ad, h_2 error);

    void b(a_2 ad);

    void c(a_2 ad);
}
