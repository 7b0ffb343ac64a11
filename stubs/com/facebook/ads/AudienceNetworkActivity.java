// Stand-in for the Facebook ad SDK's ad activity: compile-only, never started.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
    /** Back-press handler; true means the press is consumed. */
    public interface a_2 {
        boolean a();
    }
}
