// Stand-in for the Google Mobile Ads SDK's ad listener: every event is a no-op.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load with the given error code (3: no fill). */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    /** Reports a no-fill failure to the listener the given source holds when the main looper runs it. */
    static void noFill(final java.util.function.Supplier<AdListener> listener) {
        // Stub-only: every load here ends in a posted no-fill failure.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener.get();
                if (current != null) {
                    current.onAdFailedToLoad(3);
                }
            }
        });
    }
}
