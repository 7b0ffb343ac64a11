package eraser.listeners;

import com.google.android.gms.ads.AdRequest;
import com.ixdator.android.eraser.EraserActivity;

/**
 * On the ad close callback, a new interstitial request is started so an ad is ready next time.
 */
public class AdLoadListener extends g.f.b.b.a.a_2
{
    public final EraserActivity activity;

    public AdLoadListener(EraserActivity a)
    {
        activity = a;
    }

    // Request the next ad once the current one is done.
    @Override
    public void a() { EraserActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build()); }

    @Override
    public void a(int paramInt) {}

    @Override
    public void c() {}

    @Override
    public void d() {}

    @Override
    public void e() {}
}
