// Stand-in for Volley's RequestQueue under its obfuscated name: the real queue, with one network thread.
package g.b.a;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class r extends RequestQueue {
    public r(Cache cache, Network network) {
        super(cache, network, 1);
    }

    public <T> void a(q<T> request) {
        add(request);
    }
}
