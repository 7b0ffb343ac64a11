// Stand-in for Universal Image Loader's DisplayImageOptions and its builder; the options are taken and not used.
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class DisplayImageOptions {
    protected DisplayImageOptions() {
    }

    public static class Builder {
        public Builder() {
        }

        /**
         * These setters return void and keep nothing in this stub; the library's return the
         * Builder for chaining.
         */
        public void cacheInMemory(boolean cacheInMemory) {
        }

        public void cacheOnDisk(boolean cacheOnDisk) {
        }

        public void showImageOnLoading(int loadingImage) {
        }

        public void showImageForEmptyUri(int emptyUriImage) {
        }

        public void showImageOnFail(int failImage) {
        }

        public void considerExifParams(boolean considerExif) {
        }

        public void bitmapConfig(Bitmap.Config config) {
        }

        public void imageScaleType(ImageScaleType scaleType) {
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions();
        }
    }
}
