/*
 * Pairs one Volley RequestQueue with an ImageLoader backed by BitmapCache. getInstance must be
 * used for sharing, since it builds the singleton on first call.
 */
package app.listeners;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one request queue and image loader.
 */
public class RequestManager {
    public static RequestManager mInstance;
    public RequestQueue requestQueue;
    public ImageLoader imageLoader;
    public Context context;

    public RequestManager(Context context) {
        this.context = context;
        // Builds the queue eagerly through the lazy getter, because the ImageLoader on the next
        // line needs a non-null queue.
        this.requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue, new BitmapCache(this));
    }

    public static synchronized RequestManager getInstance(Context context) {

        // Made once, on the application context, so every caller shares one queue and cache.
        if (mInstance == null) {
            mInstance = new RequestManager(context.getApplicationContext());
        }
        return mInstance;
    }


    /**
     * Creates the queue on first use from the application context, so the queue does not hold on
     * to an activity.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Setting the tag lets callers cancel a group of requests later with
     * RequestQueue.cancelAll(tag).
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

}
