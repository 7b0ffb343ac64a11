// Stand-in for the image-loading library's disk-cache choice; nothing is cached.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL
}
