package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Load listener. Both callbacks return false, so normal loading and error display proceed.
 */
public class MainGlideFallbackListener implements g.c.a.h.d_2<String, g.c.a.d.d.b.b_2> {

    public final MainActivity activity;

    public MainGlideFallbackListener(MainActivity mainActivity) {

        activity = mainActivity;
    }

    @Override
    public boolean a(g.c.a.d.d.b.b_2 resource, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Exception e, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource) {
        return false;
    }
}
