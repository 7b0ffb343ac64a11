package app.listeners;

import android.app.Activity;

/**
 * Ad video callback holding its screen; its override only forwards to the superclass.
 */
public class EffectActivityCallback extends g.f.b.b.a.i_2.a_2 {

    public final Activity activity;

    public EffectActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
