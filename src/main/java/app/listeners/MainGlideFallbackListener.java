package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to a Glide image request started from MainActivity. Returning false from both callbacks
 * leaves Glide's default handling in place: it sets the loaded drawable on the target, or shows
 * the error placeholder on failure.
 */
public class MainGlideFallbackListener implements RequestListener<String, GlideDrawable> {

    public final MainActivity activity;

    public MainGlideFallbackListener(MainActivity mainActivity) {

        activity = mainActivity;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
