package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listens to a Glide image request started from MainActivity. Both callbacks return false, so
 * Glide still delivers a loaded drawable to its target and applies its own error handling when
 * loading fails.
 */
public class MainGlideLoadListener implements RequestListener<String, GlideDrawable> {
    public final MainActivity activity;

    public MainGlideLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }


    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }


    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
