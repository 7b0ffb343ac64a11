// Stand-in for Universal Image Loader's DisplayImageOptions under its real name (see g.h.a.b.d_2).
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayImageOptions extends g.h.a.b.d_2 {
    public static class Builder extends g.h.a.b.d_2.a_2 {
        public void bitmapConfig(Bitmap.Config config) {
        }

        public void imageScaleType(ImageScaleType scaleType) {
        }

        @Override
        public DisplayImageOptions a() {
            return new DisplayImageOptions();
        }

        public DisplayImageOptions build() {
            return a();
        }
    }
}
