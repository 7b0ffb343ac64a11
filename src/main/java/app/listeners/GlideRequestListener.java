/*
 * Glide request listener for string-model image loads that adds no behaviour of its own.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideRequestListener implements RequestListener<String, GlideDrawable> {

    public final MainActivity activity;

    public GlideRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide go on and set the loaded drawable on its target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false on failure as well leaves Glide's own error handling, such as an error
        // placeholder, in effect.
        return false;
    }
}
