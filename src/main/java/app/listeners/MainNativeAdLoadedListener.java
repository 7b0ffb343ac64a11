/*
 * On each unified native ad load, destroys the previous ad held by MainActivity and stores the new
 * one. It fills a freshly inflated ad view with the new ad and makes that view the only child of
 * the activity's placeholder layout.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final MainActivity activity;

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is replaced, so its resources are released;
        // on the first load there is none.
        if (MainActivity.getNativeAd(activity) != null) {
            MainActivity.getNativeAd(activity).destroy();
        }
        MainActivity.setNativeAd(activity, unifiedNativeAd);


        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.demo, null);

        MainActivity.populateNativeAdOf(activity, unifiedNativeAd, adView);

        MainActivity.getPlaceholderLayout(activity).removeAllViews();
        MainActivity.getPlaceholderLayout(activity).addView(adView);
    }
}
