// Stand-in for the Google Mobile Ads SDK's video controller: never plays, never calls back.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        /** Playback ended. */
        public void onVideoEnd() {
        }
    }
}
