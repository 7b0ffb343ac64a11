package birthday.master.prewedding.photo.suit;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StaticServer;

/** Test helper: content for the server stand-in, made by the test, and waiting on the main looper. */
public final class Served {

    /**
     * Static helpers only.
     */
    private Served() {
    }

    /** Starts the server on a new folder and returns it. */
    public static File start() throws Exception {
        // A new folder each time, so no earlier test's files are served.
        File folder = Files.createTempDirectory("served").toFile();
        StaticServer.start(folder);
        return folder;
    }

    public static void write(File folder, String path, String text) throws Exception {
        File file = new File(folder, path);
        // Paths may nest, e.g. "houseads/couplesplash/splash.json".
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static void writePng(File folder, String path, int color) throws Exception {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        // 8 by 8 in one colour and saved losslessly, so any pixel reads back that colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main looper in 50 ms steps until the condition holds, for at most 10 s of real time. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(condition, 10000);
    }

    /**
     * The condition is checked first, so a condition already true returns without idling. False
     * only on timeout.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The deadline is in real time because the awaited work runs off the looper.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Gives other threads real time to post their results to the looper.
            Thread.sleep(20);
        }
        return true;
    }
}
