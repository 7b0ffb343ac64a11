/*
 * Checks the splash screen's two paths. With a served house-ad JSON, it copies eight fields of the
 * first array entry into AppConfig statics, then opens MainActivity and finishes. With no active
 * network, it toasts and still reaches MainActivity once the circular progress hits 100. The
 * second test pauses the choreographer and steps the looper by hand so progress can be sampled at
 * fixed times.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.white.progressview.CircleProgressView;

import app.listeners.AppConfig;
import server.StaticServer;

@RunWith(RobolectricTestRunner.class)
public class SplassActivityTest {

    @After
    public void stopServer() {
        StaticServer.stop();
    }

    @Test
    public void splashReadsHouseAdConfigThenOpensMainScreen() throws Exception {
        File folder = Served.start();
        // Keys are written exactly as the parser reads them, and each value is a distinct token,
        // so two fields swapped fail an assertion.
        Served.write(folder, "houseads/couplesplash/splash.json", "[{\"bannericon\":\"b1\",\"baneerurl\":\"b2\","
                + "\"adsoneicon\":\"i1\",\"adsoneurl\":\"u1\",\"adstwoicon\":\"i2\",\"adstwourl\":\"u2\","
                + "\"adsthreeicon\":\"i3\",\"adsthreeurl\":\"u3\"}]");
        SplassActivity splash = Robolectric.buildActivity(SplassActivity.class).setup().get();

        // Waits on one field, then checks the rest directly.
        assertTrue(Served.idleUntil(() -> "u3".equals(AppConfig.adThreeUrl)));
        assertEquals("b1", AppConfig.bannerIconUrl);
        assertEquals("b2", AppConfig.bannerUrl);
        assertEquals("i1", AppConfig.adOneIconUrl);
        assertEquals("u1", AppConfig.adOneUrl);
        assertEquals("i2", AppConfig.adTwoIconUrl);
        assertEquals("u2", AppConfig.adTwoUrl);
        assertEquals("i3", AppConfig.adThreeIconUrl);

        // Navigation is awaited separately; peek leaves the intent for the next line to take.
        assertTrue(Served.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkToastsAndStillOpensMainScreenAsTheCircleFills() {
        // With the choreographer paused, frame callbacks run only as the idle steps below advance
        // the clock.
        ShadowChoreographer.setPaused(true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check fail during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplassActivity splash = Robolectric.buildActivity(SplassActivity.class).setup().get();
        CircleProgressView circle = splash.findViewById(R.id.circle_progress_normal);
        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());

        idle(2500);
        // After 2.5 s the circle is roughly half full, between 40 and 60, and nothing has started
        // yet.
        assertTrue(circle.getProgress() >= 40 && circle.getProgress() <= 60);
        assertTrue(shadowOf(splash).peekNextStartedActivity() == null);

        // Another 2.6 s, 5.1 s in all, passes the end of the fill.
        idle(2600);
        assertEquals(100, circle.getProgress());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Runs the main looper for the given time in frame-sized steps, as the display would. */
    private static void idle(int millis) {
        // 20 ms steps, so 2500 ms runs 125 of them and 2600 ms runs 130.
        for (int i = 0; i < millis; i += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }
}
