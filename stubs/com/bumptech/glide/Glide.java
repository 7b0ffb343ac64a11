// Stand-in for the image-loading library's entry point: Glide's caches and its request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    private Glide() {
    }

    public static Glide get(Context context) {
        // Glide keeps one shared instance; this makes a new one.
        return new Glide();
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    /** Clears the disk cache; nothing is cached, so there is nothing to clear. Safe on any thread. */
    public void clearDiskCache() {
    }

    /** Clears the memory cache; nothing is cached, so there is nothing to clear. */
    public void clearMemory() {
    }
}
