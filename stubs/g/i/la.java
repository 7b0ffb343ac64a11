// Stand-in for the push-notification SDK's entry point (obfuscated name): starts nothing.
package g.i;

import android.content.Context;

public class la {
    public static a_2 n(Context context) {
        return new a_2();
    }

    public static class a_2 {
        /** Sets how notifications show while the app is open; nothing shows here. */
        public void a(l_2 display) {
        }

        public void a(boolean flag) {
        }

        /** Starts the service: nothing to start. */
        public void a() {
        }
    }

    public enum l_2 { Notification }
}
