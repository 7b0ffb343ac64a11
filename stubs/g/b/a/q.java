// Stand-in for Volley's Request under its obfuscated name: the real com.android.volley.Request with the tag setter.
package g.b.a;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class q<T> extends Request<T> {
    public q(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public void b(Object tag) {
        setTag(tag);
    }
}
