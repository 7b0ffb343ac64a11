// Stand-in for Universal Image Loader's ImageLoader under its real name; the work is in g.h.a.b.e_2.
package com.nostra13.universalimageloader.core;

import android.widget.ImageView;

public class ImageLoader extends g.h.a.b.e_2 {
    private static ImageLoader instance;

    public static synchronized ImageLoader b() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public static ImageLoader getInstance() {
        return b();
    }

    public void init(ImageLoaderConfiguration configuration) {
        a(configuration);
    }

    public void displayImage(String uri, ImageView view) {
        a(uri, view);
    }
}
