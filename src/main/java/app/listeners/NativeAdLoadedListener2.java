package app.listeners;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener2 implements g.f.b.b.a.b.g_2.a_2 {

    public final MainActivity activity;

    public NativeAdLoadedListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Destroys the previous native ad before replacing it, so only one is held at a time.
     */
    @Override
    public void a(g.f.b.b.a.b.g_2 unifiedNativeAd) {
        if (MainActivity.getNativeAd(activity) != null) {
            MainActivity.getNativeAd(activity).a();
        }
        MainActivity.setNativeAd(activity, unifiedNativeAd);


        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.demo, null);

        MainActivity.populateNativeAdOf(activity, unifiedNativeAd, adView);

        // Clears the placeholder first, leaving exactly one ad view shown.
        MainActivity.getPlaceholderLayout(activity).removeAllViews();
        MainActivity.getPlaceholderLayout(activity).addView(adView);
    }
}
