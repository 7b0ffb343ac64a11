/*
 * Listens to the activity's interstitial ad: when the user closes it, a new load starts with a
 * fresh default request. The other ad events, load failures included, do nothing.
 */
package eraser.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ixdator.android.eraser.EraserActivity;

public class AdLoadListener extends AdListener
{
    public final EraserActivity activity;

    public AdLoadListener(EraserActivity activity)
    {
        this.activity = activity;
    }

    // Request the next ad once the current one is done.
    @Override
    public void onAdClosed() { EraserActivity.getInterstitialAd(activity).loadAd(new AdRequest.Builder().build()); }

    /**
     * A failed load is not retried here; only the next close starts another load.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {}

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdLoaded() {}

    @Override
    public void onAdOpened() {}
}
