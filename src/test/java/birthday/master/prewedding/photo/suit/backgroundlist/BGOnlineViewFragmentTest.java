/*
 * Tests the editor's background chooser fragment: a strip of nine tabs, the offline assets first
 * and then eight online categories, over a view pager whose pages hold a three-column grid. Online
 * tabs fetch their JSON list from StaticServer and show each entry's image; a tap sets the
 * editor's background image view, while the offline tab lists assets/background. Further tests
 * cover empty or failing lists, a failed download, a missing network, and how done and back hide
 * the fragment before the editor closes. Each test opens a new editor and reads the fragment from
 * editor.bgfragment.
 */
package birthday.master.prewedding.photo.suit.backgroundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.text.Layout;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import com.android.volley.NetworkDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.Served;
import server.StaticServer;

@RunWith(RobolectricTestRunner.class)
public class BGOnlineViewFragmentTest {

    /** The list paths of the online tabs 1 to 8, as the fragments name them. */
    private static final String[] LISTS = {"background/beach.json", "background/car.json",
            "womantraditinalsuit/background/farmous.json", "womantraditinalsuit/background/laxuries.json",
            "background/architecture.json", "background/city.json",
            "womantraditinalsuit/background/function.json", "womantraditinalsuit/background/stree.json"};

    /**
     * Both are set by openChooser, which each test calls before touching either.
     */
    private EditMainActivity editor;
    private BGOnlineViewFragment chooser;

    @After
    public void stopServer() {
        StaticServer.stop();
    }

    /** Opens the editor and taps its background button. */
    private void openChooser() {
        editor = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        editor.findViewById(R.id.Background).performClick();
        // Idled so work posted by the click runs before bgfragment is read.
        ShadowLooper.idleMainLooper();
        chooser = editor.bgfragment;
    }

    private RecyclerView grid() {
        // findViewById returns the first recyclerview in the pager's tree, which these tests treat
        // as the current page's grid.
        return chooser.viewPager.findViewById(R.id.recyclerview);
    }

    private void tapTab(int position) {
        // Tab position i is the i-th child label of the strip.
        chooser.tabLayout.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean tabSelected(int position) {
        // Opaque black text marks the selected tab.
        return ((TextView) chooser.tabLayout.getChildAt(position)).getCurrentTextColor() == 0xff000000;
    }

    /** The tab's name shows whole on one line of its label. */
    private boolean nameFits(int position) {
        TextView label = (TextView) chooser.tabLayout.getChildAt(position);
        Layout text = label.getLayout();
        // True only once laid out, on a single line, and tall and wide enough for that line plus
        // the compound padding on both sides.
        return text != null && text.getLineCount() == 1 && label.getHeight() >= text.getHeight()
                && label.getWidth() >= label.getTotalPaddingLeft() + label.getTotalPaddingRight() + text.getLineWidth(0);
    }

    /** The tab's label lies wholly in view in the strip. */
    private boolean inView(int position) {
        View label = chooser.tabLayout.getChildAt(position);
        Rect visible = new Rect();
        // getGlobalVisibleRect is false when fully off screen; an equal width rules out a label
        // cut off by the strip's edge.
        return label.getGlobalVisibleRect(visible) && visible.width() == label.getWidth();
    }

    /** The colour an image view shows, or 0 before it shows a bitmap. */
    private static int shown(View image) {
        Drawable drawable = ((ImageView) image).getDrawable();
        // Only the top-left pixel is read, enough for the one-colour PNGs that Served writes.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
    }

    private static void serveList(File folder, String path, int color) throws Exception {
        // The image sits at img/<list path>.png and the list's only entry ends in that same path,
        // so each list gets its own image.
        Served.writePng(folder, "img/" + path + ".png", color);
        Served.write(folder, path, "[{\"title\":\"https://storage.example/img/" + path + ".png\"}]");
    }

    private void swipeLeft() {
        long t = SystemClock.uptimeMillis();
        // Down at x 250, move to 150, up at 50 over 100 ms: a 200 px drag to the left, which pages
        // forward.
        chooser.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 100, 0));
        chooser.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 100, 0));
        chooser.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 100, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingTabShowsItsPageAndSwipingSelectsTab() throws Exception {
        File folder = Served.start();
        // Tabs 3 and 4 read LISTS[2] and LISTS[3], since tab 0 is offline; 2 and 4 entries tell
        // the two grids apart.
        Served.write(folder, LISTS[2], "[{\"title\":\"a\"},{\"title\":\"b\"}]");
        Served.write(folder, LISTS[3], "[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"},{\"title\":\"d\"}]");
        openChooser();
        // One offline tab plus the eight online lists.
        assertEquals(9, chooser.tabLayout.getTabCount());
        assertTrue(tabSelected(0));
        // Labels have no size until the strip is laid out.
        assertTrue(Served.idleUntil(() -> chooser.tabLayout.getWidth() > 0));
        for (int i = 0; i < 9; i++) {
            assertTrue("tab " + i, nameFits(i));
        }
        assertTrue(inView(0));
        // Tab 4 starts beyond the visible strip; after the swipe it must scroll into view.
        assertFalse(inView(4));

        tapTab(3);
        assertTrue(tabSelected(3));
        assertTrue(Served.idleUntil(() -> grid().getChildCount() == 2));

        swipeLeft();
        // Swiping from tab 3's page lands on page 4 and selects its tab.
        assertTrue(tabSelected(4));
        assertFalse(tabSelected(3));
        assertTrue(inView(4));
        assertTrue(Served.idleUntil(() -> grid().getChildCount() == 4));
    }

    @Test
    public void offlineTabShowsAssetsInThreeColumnsAndSetsEditorBackground() throws Exception {
        openChooser();
        String[] assets = editor.getAssets().list("background");
        RecyclerView grid = grid();
        assertEquals(assets.length, grid.getChildCount());
        // Three equal columns: item 1 starts at, and spans, a third of the width, e.g. 480 px
        // gives 160 and 160.
        assertEquals(grid.getWidth() / 3, grid.getChildAt(1).getLeft());
        assertEquals(grid.getWidth() / 3, grid.getChildAt(1).getWidth());

        int expected = BitmapFactory.decodeStream(editor.getAssets().open("background/" + assets[1])).getPixel(0, 0);
        // Assets load later, so this waits until the thumbnail's pixel matches the decoded asset.
        assertTrue(Served.idleUntil(() -> shown(grid.getChildAt(1).findViewById(R.id.clothitems)) == expected));

        grid.getChildAt(1).performClick();
        // The offline click sets the background at once, with no wait.
        assertEquals(expected, shown(editor.backgroundbg));
    }

    /** Volley's network threads now running. */
    private static long volleyThreads() {
        // Counts live threads that are Volley NetworkDispatcher instances.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void eachOnlineTabLoadsItsListAndSetsEditorBackground() throws Exception {
        File folder = Served.start();
        for (int i = 0; i < LISTS.length; i++) {
            // Colour for list i is 0xff100040 plus i shifted 20 bits, so i = 1 gives 0xff200040
            // and each list's red byte differs.
            serveList(folder, LISTS[i], 0xff100040 + (i << 20));
        }
        // Counted before the chooser opens, so the final difference counts only threads started
        // since.
        long threads = volleyThreads();
        openChooser();
        for (int i = 0; i < LISTS.length; i++) {
            int color = 0xff100040 + (i << 20);
            // Tab i + 1, because tab 0 is the offline one.
            tapTab(i + 1);
            assertTrue(LISTS[i], Served.idleUntil(() -> grid().getChildCount() == 1
                    && shown(grid().findViewById(R.id.customeimageview)) == color));
            assertEquals(grid().getWidth() / 3, grid().getChildAt(0).getWidth());

            grid().getChildAt(0).performClick();
            // An online background is downloaded before it is set, so this waits.
            assertTrue(LISTS[i], Served.idleUntil(() -> shown(editor.backgroundbg) == color));
        }
        // The eight lists went through one request queue.
        assertTrue(volleyThreads() - threads <= 4);
    }

    @Test
    public void failedOrEmptyListLeavesGridAsItWasAndAFailedDownloadTheBackground() throws Exception {
        File folder = Served.start();
        // Tabs 1 and 3 get empty arrays; LISTS[1] and LISTS[3] are never written, so tabs 2 and 4
        // fail.
        Served.write(folder, LISTS[0], "[]");
        Served.write(folder, LISTS[2], "[]");
        Served.write(folder, LISTS[4], "[{\"title\":\"https://storage.example/img/gone.png\"}]");
        openChooser();
        for (int tab = 1; tab <= 4; tab++) {
            tapTab(tab);
            // A condition that never holds just runs the looper for 1.5 s, so any late response
            // would land before the check.
            Served.idleUntil(() -> false, 1500);
            assertEquals(0, grid().getChildCount());
        }

        // Tab 5 reads LISTS[4], whose only image is not served.
        tapTab(5);
        assertTrue(Served.idleUntil(() -> grid().getChildCount() == 1));
        Drawable before = editor.backgroundbg.getDrawable();
        // Reset so the wait below sees only a toast raised by this tap.
        ShadowToast.reset();
        grid().getChildAt(0).performClick();
        assertTrue(Served.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
        // The very same drawable object must remain, so the failure left the background untouched.
        assertSame(before, editor.backgroundbg.getDrawable());
    }

    @Test
    public void noNetworkShowsToast() throws Exception {
        openChooser();
        ConnectivityManager connectivity = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed after opening, so the chooser itself starts normally.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Tabs 1 and 3, two online categories, must each raise the toast.
        for (int tab = 1; tab <= 3; tab += 2) {
            ShadowToast.reset();
            tapTab(tab);
            assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void doneHidesChooserAndBackClosesItBeforeEditor() throws Exception {
        openChooser();
        assertTrue(chooser.isVisible());
        chooser.doneButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(chooser.isVisible());
        // Done hides the fragment and also sets its root view to GONE.
        assertEquals(View.GONE, chooser.rootView.getVisibility());

        editor.findViewById(R.id.Background).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(chooser.isVisible());
        // The first back closes only the chooser; the editor stays.
        pressBack();
        assertFalse(chooser.isVisible());
        assertFalse(editor.isFinishing());
        pressBack();
        assertTrue(editor.isFinishing());
    }

    private void pressBack() {
        // Down then up, as a real press; an activity handles back on the up event.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }
}
