// Stand-in for the image-loading library's load target type (Glide's Target); the loader passes null.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
