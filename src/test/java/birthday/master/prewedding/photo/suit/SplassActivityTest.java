package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Served.write(folder, "houseads/couplesplash/splash.json", "[{\"bannericon\":\"b1\",\"baneerurl\":\"b2\","
                + "\"adsoneicon\":\"i1\",\"adsoneurl\":\"u1\",\"adstwoicon\":\"i2\",\"adstwourl\":\"u2\","
                + "\"adsthreeicon\":\"i3\",\"adsthreeurl\":\"u3\"}]");
        SplassActivity splash = Robolectric.buildActivity(SplassActivity.class).setup().get();

        assertTrue(Served.idleUntil(() -> "u3".equals(AppConfig.termsUrl)));
        assertEquals("b1", AppConfig.currentTitle);
        assertEquals("b2", AppConfig.currentSubtitle);
        assertEquals("i1", AppConfig.shareUrl);
        assertEquals("u1", AppConfig.appStoreUrl);
        assertEquals("i2", AppConfig.moreAppsUrl);
        assertEquals("u2", AppConfig.privacyPolicyUrl);
        assertEquals("i3", AppConfig.rateUrl);

        assertTrue(Served.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
