package birthday.master.prewedding.photo.suit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import server.StaticServer;

/**
 * The start: does the host's part of launching the app. Starts the server stand-in on the sample folder, launches the
 * manifest's launcher activity, lets the splash run on the main looper, follows each activity it starts, writes a PNG
 * of each screen under target/screens and prints which screen shows. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @After
    public void stopServer() {
        // This runs even when the test fails, so the next run can start the server again.
        StaticServer.stop();
    }

    @Test
    public void start() throws Exception {
        // Frames follow the main looper's clock, so the splash's animation doesn't run its 5 seconds ahead.
        ShadowChoreographer.setPaused(true);
        StaticServer.start(new File("stubs/server/sample"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(launch);
        show(splash);
        // The test waits for the splash to start its next screen instead of sleeping for a fixed
        // time.
        Served.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity main = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Splash finishing: " + splash.isFinishing());
        // A condition that is never true makes this idle for the full 3000 limit, so the main
        // screen can finish loading.
        Served.idleUntil(() -> false, 3000);
        show(main);
    }

    private static Activity launch(Intent intent) throws Exception {
        System.out.println("Starting: " + intent.getComponent().getShortClassName());
        // The class comes from the intent, so whatever the splash or manifest names is followed
        // without editing this test.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Served.idleUntil(() -> root.getWidth() > 0, 2000);
        // createBitmap rejects a zero width or height, so a view still unlaid after the wait gives
        // a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + activity.getClass().getSimpleName() + " (" + file + ")");
    }
}
