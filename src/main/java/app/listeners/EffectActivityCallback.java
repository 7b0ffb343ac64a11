package app.listeners;

import birthday.master.prewedding.photo.suit.CoupleEffectActivity;

/**
 * Ad callback holding the effect screen; its override only forwards to the superclass.
 */
public class EffectActivityCallback extends g.f.b.b.a.i_2.a_2 {

    public final CoupleEffectActivity activity;

    public EffectActivityCallback(CoupleEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }
}
