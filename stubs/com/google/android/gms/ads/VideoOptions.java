// Stand-in for the Google Mobile Ads SDK's video options: carries nothing.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /** Sets the start-muted flag; unused here. */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
