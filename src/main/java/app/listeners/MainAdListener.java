package app.listeners;

import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;

/**
 * Listens for the Facebook native ad and falls back to the other native ad on error.
 */
public class MainAdListener implements com.facebook.ads.P {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h_2 error) {
        // Container and placeholder visibility are swapped before the fallback ad is requested.
        MainActivity.getNativeAdContainer(activity).setVisibility(View.GONE);
        MainActivity.getPlaceholderLayout(activity).setVisibility(View.VISIBLE);
        MainActivity.showNativeAd(activity);
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        // Render the ad when it's loaded.
        View adView = com.facebook.ads.Q.a(activity, MainActivity.getFacebookAd(activity),
                com.facebook.ads.Q.a_2.HEIGHT_300);

        // Adds a new view on every load without clearing old ones; this matters if a load repeats.
        MainActivity.getNativeAdContainer(activity).addView(adView);
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {

    }
}
