// Stand-in for Universal Image Loader's ImageLoader: one shared loader that shows an assets://, http(s) or file
// image in an ImageView, decoded off the main thread.
package com.nostra13.universalimageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    private static ImageLoader instance;

    protected ImageLoader() {
    }

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /** Takes a configuration; may be called again at any time. The loader's settings are fixed. */
    public void init(ImageLoaderConfiguration configuration) {
    }

    /** Loads through the other image library's stand-in, which does the same work. */
    public void displayImage(String uri, ImageView view) {
        // Works without init; the library throws IllegalStateException then.
        Glide.with(view.getContext()).load(uri).into(view);
    }
}
