package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Image-load listener. Both methods return false, so the loader's default handling always runs.
 */
public class MainGlideLoadListener implements g.c.a.h.d_2<String, g.c.a.d.d.b.b_2> {
    public final MainActivity activity;

    public MainGlideLoadListener(MainActivity mainActivity) {
        activity = mainActivity;
    }


    @Override
    public boolean a(Exception e, String s, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource) {
        // false lets the error placeholder be shown.
        return false;
    }


    @Override
    public boolean a(g.c.a.d.d.b.b_2 resource, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // false lets the loaded resource be set on the target.
        return false;
    }
}
