// Stand-in for the image-loading library's request manager (Glide's RequestManager): makes load requests.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request to load the image at a URL, an assets:// path or a file path. */
    public DrawableTypeRequest load(String model) {
        return new DrawableTypeRequest(context, model);
    }
}
