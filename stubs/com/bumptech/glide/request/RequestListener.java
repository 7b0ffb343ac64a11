// Stand-in for the image-loading library's request listener (Glide's RequestListener): success or failure of a load.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<T, R> {
    /** The image is ready; returning true means the listener has shown it itself. */
    boolean onResourceReady(R resource, T model, Target<R> target, boolean isFromMemoryCache, boolean isFirstResource);

    /** The load failed; returning true means the listener has handled the failure itself. */
    boolean onException(Exception e, T model, Target<R> target, boolean isFirstResource);
}
