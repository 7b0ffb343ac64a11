/*
 * Exercises the suit picker. It opens on an offline tab of three bundled suits, and its
 * traditional, prewedding and wedding tabs fetch JSON lists of image URLs from StaticServer, which
 * serves files the test writes into a temporary folder at each URL's path. Tapping a suit decodes
 * or downloads its image into AppConfig.editedBitmap, sets RESULT_OK and finishes; back finishes
 * with RESULT_CANCELED and leaves the field alone. Thumbnails and downloads arrive later, so
 * checks poll with Served.idleUntil.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.listeners.AppConfig;
import app.suit.ui.adapter.SuitListAdapter;
import server.StaticServer;

@RunWith(RobolectricTestRunner.class)
public class SelectCoupleSuitActivityTest {

    @After
    public void stopServer() {
        // Stopping after each test lets the next one start the server on its own folder.
        StaticServer.stop();
    }

    /** Opens the screen with the intent the editor's suit button sends (for result, code 555). */
    private static SelectCoupleSuitActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCoupleSuitActivity.class);
        return Robolectric.buildActivity(SelectCoupleSuitActivity.class, intent).setup().get();
    }

    private static boolean shown(SelectCoupleSuitActivity screen, int item) {
        // A row counts as shown once its image view holds any drawable.
        return ((ImageView) screen.suitRecycler.getChildAt(item).findViewById(R.id.mandreshsingle)).getDrawable() != null;
    }

    private static Bitmap thumbnail(SelectCoupleSuitActivity screen, int item) {
        ImageView image = screen.suitRecycler.getChildAt(item).findViewById(R.id.mandreshsingle);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    private static void assertChosenTab(SelectCoupleSuitActivity screen, TextView tab) {
        // The chosen tab is marked only by its text colour; unchosen tabs use Footer_Color, as the
        // traditional test checks.
        assertEquals(screen.getColor(R.color.colorPrimaryDark), tab.getCurrentTextColor());
    }

    @Test
    public void offlineSuitTappedBecomesTheEditorsSuit() throws Exception {
        // Cleared first so the later check proves this tap set it.
        AppConfig.editedBitmap = null;
        SelectCoupleSuitActivity screen = open();

        assertEquals(3, screen.suitRecycler.getChildCount());
        assertTrue(Served.idleUntil(() -> shown(screen, 0) && shown(screen, 2)));
        // Two columns: the second suit beside the first, the third below it.
        View second = screen.suitRecycler.getChildAt(1);
        View third = screen.suitRecycler.getChildAt(2);
        // Positions in pixels: the second row item starts right of zero on the top row, the third
        // at the left edge on a lower row.
        assertTrue(second.getLeft() > 0 && second.getTop() == 0);
        assertTrue(third.getLeft() == 0 && third.getTop() > 0);
        assertChosenTab(screen, screen.offlineSuitText);

        screen.suitRecycler.getChildAt(1).performClick();

        Bitmap expected;
        // Tapped item 1 pairs with suit2.png, so items map to asset numbers one higher than their
        // index.
        try (InputStream in = screen.getAssets().open("tradisuit/suit2.png")) {
            expected = BitmapFactory.decodeStream(in);
        }
        assertEquals(expected.getWidth(), AppConfig.editedBitmap.getWidth());
        // Width and one pixel are compared rather than the whole bitmap.
        assertEquals(expected.getPixel(1, 1), AppConfig.editedBitmap.getPixel(1, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void traditionalTabLoadsItsListAndTappedSuitIsDownloaded() throws Exception {
        // Lists sit under json/, and each image sits at its URL's path, here t/a.png and t/b.png.
        File folder = Served.start();
        Served.write(folder, "json/traditional.json",
                "[{\"title\":\"https://cdn.example/t/a.png\"},{\"title\":\"https://cdn.example/t/b.png\"}]");
        Served.writePng(folder, "t/a.png", Color.RED);
        Served.writePng(folder, "t/b.png", Color.BLUE);
        SelectCoupleSuitActivity screen = open();

        screen.traditionalLayout.performClick();
        assertChosenTab(screen, screen.traditionalText);
        assertEquals(screen.getColor(R.color.Footer_Color), screen.offlineSuitText.getCurrentTextColor());
        // suitListAdapter can still be null here, so it is checked before the thumbnails are
        // awaited.
        assertTrue(Served.idleUntil(() -> screen.suitListAdapter != null && shown(screen, 0) && shown(screen, 1)));
        assertEquals(2, screen.suitRecycler.getChildCount());
        // Image a is red, so the first row shows the first list entry.
        assertEquals(Color.RED, thumbnail(screen, 0).getPixel(0, 0));

        screen.suitRecycler.getChildAt(1).performClick();
        // The suit is downloaded before the screen finishes, so this waits on isFinishing instead
        // of checking at once.
        assertTrue(Served.idleUntil(screen::isFinishing));
        assertEquals(Color.BLUE, AppConfig.editedBitmap.getPixel(0, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void preweddingAndWeddingTabsReadTheirOwnListsAndFailuresKeepTheScreen() throws Exception {
        File folder = Served.start();
        Served.write(folder, "json/prewedding.json", "[{\"title\":\"https://cdn.example/p.png\"}]");
        // Three wedding entries: w.png twice, and gone.png with no file behind it, so one download
        // fails.
        Served.write(folder, "json/wedding.json",
                "[{\"title\":\"https://cdn.example/w.png\"},{\"title\":\"https://cdn.example/w.png\"},"
                + "{\"title\":\"https://cdn.example/gone.png\"}]");
        Served.writePng(folder, "p.png", Color.GREEN);
        Served.writePng(folder, "w.png", Color.YELLOW);
        SelectCoupleSuitActivity screen = open();

        screen.preweddingLayout.performClick();
        assertChosenTab(screen, screen.preweddingText);
        assertTrue(Served.idleUntil(() -> screen.suitRecycler.getChildCount() == 1 && shown(screen, 0)));
        assertEquals(Color.GREEN, thumbnail(screen, 0).getPixel(0, 0));

        // No traditional list on the server: the prewedding grid stays.
        SuitListAdapter prewedding = screen.suitListAdapter;
        screen.traditionalLayout.performClick();
        // Waits 1.5 s for a change that must not happen: with no traditional.json served, the
        // adapter stays the same.
        assertFalse(Served.idleUntil(() -> screen.suitListAdapter != prewedding, 1500));
        assertEquals(1, screen.suitRecycler.getChildCount());

        screen.weddingLayout.performClick();
        assertChosenTab(screen, screen.weddingText);
        // Duplicates are kept: three rows for three entries.
        assertTrue(Served.idleUntil(() -> screen.suitRecycler.getChildCount() == 3 && shown(screen, 1)));
        assertEquals(Color.YELLOW, thumbnail(screen, 1).getPixel(0, 0));

        // A suit whose image is not on the server: a toast, and the screen stays.
        AppConfig.editedBitmap = null;
        screen.suitRecycler.getChildAt(2).performClick();
        assertTrue(Served.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // A failed download shows the connectivity toast even though a network is present.
        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Still null, so a failure hands nothing to the editor.
        assertNull(AppConfig.editedBitmap);

        // Row 0 is the first w.png entry, and it still works after the failure.
        screen.suitRecycler.getChildAt(0).performClick();
        assertTrue(Served.idleUntil(screen::isFinishing));
        assertEquals(Color.YELLOW, AppConfig.editedBitmap.getPixel(0, 0));
    }

    @Test
    public void offlineTabBringsBackTheAssetsAndBackLeavesWithoutASuit() throws Exception {
        File folder = Served.start();
        Served.write(folder, "json/wedding.json", "[{\"title\":\"https://cdn.example/w.png\"}]");
        AppConfig.editedBitmap = null;
        SelectCoupleSuitActivity screen = open();
        screen.weddingLayout.performClick();
        // w.png is not served here, so only the row count is awaited.
        assertTrue(Served.idleUntil(() -> screen.suitRecycler.getChildCount() == 1));

        // This tab is tapped through its text view, not a layout.
        screen.offlineSuitText.performClick();
        assertChosenTab(screen, screen.offlineSuitText);
        // The three asset rows return at once; their images load later.
        assertEquals(3, screen.suitRecycler.getChildCount());
        assertTrue(Served.idleUntil(() -> shown(screen, 2)));

        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        // RESULT_CANCELED with editedBitmap still null: back hands nothing to the editor.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(AppConfig.editedBitmap);
    }
}
