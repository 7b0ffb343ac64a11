// Stand-in for the push-notification SDK's entry point: starts nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /** Sets how notifications show while the app is open; nothing shows here. */
        public void inFocusDisplaying(OSInFocusDisplayOption display) {
        }

        /**
         * Void here; the SDK's setters chain.
         */
        public void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        }

        /** Starts the service: nothing to start. */
        public void init() {
        }
    }

    public enum OSInFocusDisplayOption { Notification }
}
