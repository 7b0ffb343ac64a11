/*
 * Robolectric tests of the main screen. The house-ad test goes through the splash screen. It
 * writes a splash JSON and three one-colour icons into the folder Served.start returns, then waits
 * for the splash to store the links in AppConfig and start its next screen. The main screen is
 * then built from that started intent. Other tests cover the storage permission gate on three
 * buttons, the edit path through gallery pick, uCrop and the effects screen, a crop error, the
 * share chooser, back, and the native ad fallback.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.yalantis.ucrop.UCropActivity;

import app.listeners.AppConfig;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import server.StaticServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs after every test, also those that never start the server.
     */
    @After
    public void stopServer() {
        StaticServer.stop();
    }

    @Test
    public void houseAdIconsFromTheSplashConfigLoadAndOpenTheirLinks() throws Exception {
        File folder = Served.start();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // The single object opens with bannericon and baneerurl set to "b".
        String json = "[{\"bannericon\":\"b\",\"baneerurl\":\"b\"";
        String[] names = {"one", "two", "three"};
        for (int i = 0; i < 3; i++) {
            Served.writePng(folder, "icons/" + names[i] + ".png", colors[i]);
            // Adds keys built as "ads" + name + "icon" and "ads" + name + "url", for example
            // adsoneicon and adsoneurl.
            json += ",\"ads" + names[i] + "icon\":\"https://storage.example/icons/" + names[i] + ".png\",\"ads"
                    + names[i] + "url\":\"https://" + names[i] + ".example/\"";
        }
        Served.write(folder, "houseads/couplesplash/splash.json", json + "}]");
        SplassActivity splash = Robolectric.buildActivity(SplassActivity.class).setup().get();
        // Waits for two things: the third link is stored, and the splash has started its next
        // screen.
        assertTrue(Served.idleUntil(() -> "https://three.example/".equals(AppConfig.adThreeUrl)
                && shadowOf(splash).peekNextStartedActivity() != null));

        // Main is built from the intent the splash started, so it opens as the splash opens it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        ImageView[] icons = {main.adone, main.adtwo, main.adthree};
        // Waits until all three icons hold Glide drawables.
        assertTrue(Served.idleUntil(() -> icons[0].getDrawable() instanceof GlideDrawable
                && icons[1].getDrawable() instanceof GlideDrawable && icons[2].getDrawable() instanceof GlideDrawable));
        for (int i = 0; i < 3; i++) {
            // Each icon shows its own colour, and its tap opens its own link.
            assertEquals(colors[i], ((BitmapDrawable) icons[i].getDrawable()).getBitmap().getPixel(0, 0));
            icons[i].performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals("https://" + names[i] + ".example/", open.getDataString());
        }
    }

    @Test
    public void startCreationsAndEditAskForStorageUntilBothAreGranted() {
        // Only the first permission is granted, so every guarded button must still ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS[0]);
        for (int button : new int[] {R.id.start, R.id.creation, R.id.edit}) {
            // A fresh screen is built for each button, so the last permission request belongs to
            // that button.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(100, request.requestCode);
            assertArrayEquals(MainActivity.PERMISSIONS, request.requestedPermissions);
            // Robolectric records the permission request as a started activity with this action.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(main);
        // With all permissions granted, the buttons open their screens and no request is made.
        shadowOf(main.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        main.start.performClick();
        assertEquals(EditMainActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        main.creation.performClick();
        assertEquals(CoupleCreationActivity.class.getName(),
                screen.getNextStartedActivity().getComponent().getClassName());
        assertNull(screen.getLastRequestedPermission());
    }

    @Test
    public void editPicksCropsAndOpensEffectsWithTheLongerSideAt1000() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // Scaled so the longer side is 1000, the 1200 x 600 image becomes 1000 x 500.
        Bitmap bitmap = Bitmap.createBitmap(1200, 600, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Cleared first, so the size checks read a bitmap set during this run.
        AppConfig.capturedBitmap = null;
        MainActivity main = pickAndCrop(photo);

        assertEquals(CoupleEffectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1000, AppConfig.capturedBitmap.getWidth());
        assertEquals(500, AppConfig.capturedBitmap.getHeight());
    }

    @Test
    public void aCropErrorShowsItsMessageAndOpensNothing() {
        // The file does not exist, so uCrop answers with an error.
        MainActivity main = pickAndCrop(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));

        // The error toast names the missing file.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gone.png"));
        // The crop step stays the last screen started: no effects screen opens.
        assertEquals(UCropActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps edit, picks the file in the gallery chooser (358) and lets the crop step (69) answer. */
    private static MainActivity pickAndCrop(File photo) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.editimage.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(358, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The picked file is handed back as the result's data URI.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The real uCrop screen runs on the crop intent, and its result code and data go back to
        // main unchanged.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return main;
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The share chooser wraps a plain-text send whose text ends with a new line and the store
        // link for the app's package.
        main.share.performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=birthday.master.prewedding.photo.suit"));
    }

    @Test
    public void backOpensTheExitScreenAndClosesTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back starts the exit screen and finishes this screen at once.
        main.onBackPressed();

        assertEquals(CustomAdActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withNoAdTheNativeAdFallbackRuns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper tasks before the views are checked.
        ShadowLooper.idleMainLooper();

        // With no ad loaded, the native ad container is hidden, the placeholder shows, and a toast
        // starts with "Failed to load native ad: ".
        assertEquals(View.GONE, main.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, main.placeholderLayout.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load native ad: "));
    }
}
