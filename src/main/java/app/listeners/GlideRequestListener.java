package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Glide listener whose callbacks both return false, so Glide still handles setting the resource
 * and showing the error image itself.
 */
public class GlideRequestListener implements g.c.a.h.d_2<String, g.c.a.d.d.b.b_2> {

    public final MainActivity activity;

    public GlideRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(g.c.a.d.d.b.b_2 model, String isFromMemoryCache, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource, boolean resource) {
        return false;
    }

    @Override
    public boolean a(Exception e, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource) {
        return false;
    }
}
