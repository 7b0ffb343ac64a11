// Stand-in for Universal Image Loader's ImageLoaderConfiguration under its real name (see g.h.a.b.g_2).
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfiguration extends g.h.a.b.g_2 {
    public static class Builder extends g.h.a.b.g_2.a_2 {
        public Builder(Context context) {
            super(context);
        }

        public void tasksProcessingOrder(QueueProcessingType order) {
        }

        public void defaultDisplayImageOptions(DisplayImageOptions options) {
        }

        @Override
        public ImageLoaderConfiguration a() {
            return new ImageLoaderConfiguration();
        }

        public ImageLoaderConfiguration build() {
            return a();
        }
    }
}
