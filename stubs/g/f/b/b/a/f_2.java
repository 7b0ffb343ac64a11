// Stand-in for the Google Mobile Ads SDK's interstitial ad (obfuscated name): no ad ever loads.
package g.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class f_2 {
    private a_2 listener;

    public f_2(Context context) {
    }

    /** Sets the ad unit id; unused here. */
    public void a(String adUnitId) {
    }

    /** Loads: reports no fill to the listener set when the main looper runs. */
    public void a(AdRequest request) {
        a_2.noFill(() -> listener);
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is ready to show: never. */
    public boolean a() {
        return false;
    }

    /** Shows the ad: nothing to show. */
    public void b() {
    }
}
