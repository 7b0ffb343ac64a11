// Stand-in for the image-loading library's request (Glide's DrawableTypeRequest): decodes an http(s) URL,
// assets:// path or file on a background thread, then on the main thread tells the listener and sets the image.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DrawableTypeRequest {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request of each view, so only it sets the image. Touched on the main thread only. */
    private static final Map<ImageView, DrawableTypeRequest> LATEST = new WeakHashMap<>();

    private final Context context;
    private final String model;
    private RequestListener<String, GlideDrawable> listener;
    private int placeholderId;
    private int errorId;

    DrawableTypeRequest(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public DrawableTypeRequest listener(RequestListener<String, GlideDrawable> listener) {
        this.listener = listener;
        return this;
    }

    /** The thumbnail fraction; the full image is loaded at once. */
    public DrawableTypeRequest thumbnail(float sizeMultiplier) {
        return this;
    }

    /** The cross-fade; the image is set without animation. */
    public DrawableTypeRequest crossFade() {
        return this;
    }

    /** The drawable shown while loading. */
    public DrawableTypeRequest placeholder(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /** The drawable shown when the load fails. */
    public DrawableTypeRequest error(int drawableId) {
        errorId = drawableId;
        return this;
    }

    /** Skipping the memory cache; nothing is cached. */
    public DrawableTypeRequest skipMemoryCache(boolean skip) {
        return this;
    }

    /** Nothing is cached on disk. */
    public DrawableTypeRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(final ImageView view) {
        // No main-thread check here; Glide throws when into is called off the main thread.
        LATEST.put(view, this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            try {
                Bitmap bitmap = decode(context, model);
                main.post(() -> deliver(view, bitmap, null));
            } catch (Exception e) {
                main.post(() -> deliver(view, null, e));
            }
        });
    }

    private void deliver(ImageView view, Bitmap bitmap, Exception failure) {
        if (LATEST.get(view) != this) {
            return;
        }
        LATEST.remove(view);
        if (failure != null) {
            // Listeners get a null target here, unlike Glide, which passes the view's target.
            if ((listener == null || !listener.onException(failure, model, null, true)) && errorId != 0) {
                view.setImageResource(errorId);
            }
            return;
        }
        GlideDrawable resource = new GlideDrawable(view.getResources(), bitmap);
        if (listener == null || !listener.onResourceReady(resource, model, null, false, true)) {
            view.setImageDrawable(resource);
        }
    }

    static Bitmap decode(Context context, String model) throws IOException {
        if (model == null) {
            throw new IOException("No image to load");
        }
        InputStream in;
        if (model.startsWith("http://") || model.startsWith("https://")) {
            in = new URL(model).openStream();
        } else if (model.startsWith("assets://")) {
            in = context.getAssets().open(model.substring("assets://".length()));
        } else {
            in = new FileInputStream(model.startsWith("file://") ? model.substring("file://".length()) : model);
        }
        try (InputStream stream = in) {
            // Decoded at full size here; Glide downsamples to the view's size.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap == null) {
                throw new IOException("Not an image: " + model);
            }
            return bitmap;
        }
    }
}
