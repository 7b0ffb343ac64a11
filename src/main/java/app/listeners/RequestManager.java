package app.listeners;

import android.content.Context;

/**
 * Holds the app's one request queue and image loader.
 */
public class RequestManager {
    public static RequestManager mInstance;
    public g.b.a.r requestQueue;
    public g.b.a.a.o imageLoader;
    public Context context;

    public RequestManager(Context context) {
        this.context = context;
        // requestQueue is still null here, so getRequestQueue creates the queue. The loader below
        // needs it.
        this.requestQueue = getRequestQueue();

        imageLoader = new g.b.a.a.o(requestQueue, new BitmapCache(this));
    }

    public static synchronized RequestManager getInstance(Context context) {

        // Made once, on the application context, so every caller shares one queue and cache.
        if (mInstance == null) {
            mInstance = new RequestManager(context.getApplicationContext());
        }
        return mInstance;
    }


    public g.b.a.r getRequestQueue() {
        if (requestQueue == null) {
            // Uses the application context so the queue does not hold an Activity.
            requestQueue = g.b.a.a.w.a(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(g.b.a.q<T> request, String tag) {
        // The tag is attached before the request is queued.
        request.b((Object) tag);
        getRequestQueue().a(request);
    }

}
