// Stand-in for Universal Image Loader's ImageLoaderConfiguration and its builder; the settings are taken and not
// used.
package com.nostra13.universalimageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfiguration {
    protected ImageLoaderConfiguration() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * These setters return void and keep nothing in this stub; the library's return the
         * Builder for chaining.
         */
        public void threadPoolSize(int threads) {
        }

        public void denyCacheImageMultipleSizesInMemory() {
        }

        public void memoryCache(WeakMemoryCache memoryCache) {
        }

        public void tasksProcessingOrder(QueueProcessingType order) {
        }

        public void defaultDisplayImageOptions(DisplayImageOptions options) {
        }

        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration();
        }
    }
}
