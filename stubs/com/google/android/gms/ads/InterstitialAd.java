// Stand-in for the Google Mobile Ads SDK's interstitial ad: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import g.f.b.b.a.a_2;
import g.f.b.b.a.f_2;

public class InterstitialAd extends f_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void setAdListener(a_2 listener) {
        a(listener);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        b();
    }
}
