// Stand-in for Volley's toolbox.Volley under its obfuscated name: makes and starts a request queue.
package g.b.a.a;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import g.b.a.r;

import java.io.File;

public class w {
    public static r a(Context context) {
        r queue = new r(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
