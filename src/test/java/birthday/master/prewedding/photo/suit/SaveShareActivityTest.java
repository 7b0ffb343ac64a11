/*
 * Drives the save-and-share screen under Robolectric. Each test puts a solid-colour 30×20 bitmap
 * in AppConfig.capturedBitmap, starts the activity, clicks its buttons and checks what reaches
 * disk, the shadow content resolver, toasts, dialogs and started intents. Saving finishes off the
 * first click, so tests poll with Served.idleUntil, which advances the main looper until the
 * expected toast appears. Preferences are wiped before each test so the first-use hint sees a
 * fresh install.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.listeners.AppConfig;
import app.listeners.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SaveShareActivityTest {

    /**
     * Mid-range channel values, so lossy JPEG can shift each channel a little and still stay
     * within the ±3 window that assertPhoto allows.
     */
    private static final int PHOTO = Color.rgb(40, 160, 90);

    @Before
    public void firstUse() {
        // Resets the static preferences handle so the next lookup starts from the cleared file
        // rather than from state left by an earlier test.
        PrefsHelper.prefs = null;
        // commit() writes synchronously, so the clear is done before setup reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Opens the screen as the save dialog does: the filtered photo in AppConfig, then the started intent. */
    private static SaveShareActivity open() {
        // The photo is handed over through a static field, so it must be set before the activity
        // is built; setup() then runs create, start and resume.
        AppConfig.capturedBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        AppConfig.capturedBitmap.eraseColor(PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveShareActivity.class);
        return Robolectric.buildActivity(SaveShareActivity.class, intent).setup().get();
    }

    /**
     * Returns the first TapTargetView attached directly to the decor view, or null; the hint
     * overlay is looked for there, not in the content layout.
     */
    private static TapTargetView hint(SaveShareActivity save) {
        ViewGroup decor = (ViewGroup) save.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static void assertPhoto(Bitmap jpeg) {
        // Samples the centre of the 30×20 photo and lets each channel drift by up to 3 from 40,
        // 160 and 90, since the file is a lossy JPEG.
        int pixel = jpeg.getPixel(15, 10);
        assertTrue(Math.abs(Color.red(pixel) - 40) <= 3 && Math.abs(Color.green(pixel) - 160) <= 3
                && Math.abs(Color.blue(pixel) - 90) <= 3);
    }

    @Test
    public void saveWritesJpegToSaveFolderAndMediaStoreThenToastAndRateDialogOpensStorePage() throws Exception {
        SaveShareActivity save = open();
        save.findViewById(R.id.savebtn).performClick();
        // Loops the main looper until the success toast shows, or fails after ten seconds.
        assertTrue(Served.idleUntil(() -> "Save SeccussFully".equals(ShadowToast.getTextOfLatestToast())));

        // The folder the creations screen lists
        File[] saved = new File(Environment.getExternalStorageDirectory(), save.getString(R.string.save_name)).listFiles();
        // The fresh folder holds only the save just made.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertPhoto(BitmapFactory.decodeFile(saved[0].getPath()));
        // The first insert the shadow resolver recorded must register the saved file's absolute
        // path in the DATA column.
        ShadowContentResolver.InsertStatement insert = shadowOf(save.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(saved[0].getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.Images.Media.DATA));

        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate Us", shadowOf(rate).getTitle().toString());
        // The positive click posts work to the main looper, so it is idled before the started
        // intent is read.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is addressed by this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + save.getPackageName(), store.getDataString());
    }

    @Test
    public void aFailedSaveSaysSoAndASaveKeepsEveryEarlierOne() throws Exception {
        SaveShareActivity save = open();
        File folder = new File(Environment.getExternalStorageDirectory(), save.getString(R.string.save_name));
        // a file stands where the save folder goes, so nothing can be written there
        folder.getParentFile().mkdirs();
        // A plain file at the folder's path makes creating the folder, and so the write, fail.
        assertTrue(folder.createNewFile());
        save.findViewById(R.id.savebtn).performClick();
        // Waits for any toast, then checks that it is the failure one rather than the success one.
        assertTrue(Served.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // the saving dialog is gone and no rate dialog follows
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // earlier saves hold every name but one
        assertTrue(folder.delete() && folder.mkdirs());
        // Fills Image-0 to Image-9999 with empty files except Image-1234, so 9999 files exist and
        // the save must find the single free name.
        for (int i = 0; i < 10000; i++) {
            if (i != 1234) {
                assertTrue(new File(folder, "Image-" + i + ".jpg").createNewFile());
            }
        }
        save.findViewById(R.id.savebtn).performClick();
        assertTrue(Served.idleUntil(() -> "Save SeccussFully".equals(ShadowToast.getTextOfLatestToast())));
        File[] saved = folder.listFiles();
        assertEquals(10000, saved.length);
        for (File file : saved) {
            // The file name is the message; only Image-1234.jpg may be non-empty, so every earlier
            // empty file was left untouched.
            assertEquals(file.getName(), file.getName().equals("Image-1234.jpg"), file.length() > 0);
        }
    }

    @Test
    public void shareStoresPhotoInMediaStoreAndOpensChooserWithIt() throws Exception {
        SaveShareActivity save = open();
        ShadowContentResolver resolver = shadowOf(save.getContentResolver());
        // The media store's first new row
        Uri expected = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        resolver.registerOutputStream(expected, stored);

        // Share completes within the click: the checks follow with no looper idling.
        save.findViewById(R.id.sharebtn).performClick();

        assertPhoto(BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size()));
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream extra must be the same media-store row that received the JPEG.
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeOpensMainScreenOverClearedStackAndBackLeaves() {
        SaveShareActivity save = open();
        save.findViewById(R.id.home).performClick();
        Intent home = shadowOf(save).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP drops screens above an existing main screen instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Home starts the main screen without finishing this one; only back finishes it.
        assertFalse(save.isFinishing());

        save.findViewById(R.id.backbtne).performClick();
        assertTrue(save.isFinishing());
    }

    @Test
    public void saveHintShowsOnFirstUseOnlyAndTappingItSaves() throws Exception {
        SaveShareActivity first = open();
        TapTargetView hint = hint(first);
        assertNotNull(hint);
        // Clicking the overlay both removes it and starts a save.
        hint.performClick();
        assertNull(hint(first));
        assertTrue(Served.idleUntil(() -> "Save SeccussFully".equals(ShadowToast.getTextOfLatestToast())));

        // A second opening in the same test reads the preference written on first use, so no hint
        // appears.
        SaveShareActivity again = open();
        assertNull(hint(again));
    }
}
