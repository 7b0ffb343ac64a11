/*
 * Tests the saved-creations gallery opened from the main screen and the pager it leads to. Images
 * are saved as solid red, green or blue JPEGs in the save folder and entered in MediaStoreImages,
 * a provider on the media store authority backed by an in-memory SQLite table. Started activities
 * are followed by building each from the intent recorded on the shadow, and images are told apart
 * by their centre colour, so checks do not rely on file names or on grid order matching save
 * order.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoupleCreationActivityTest {
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};
    /**
     * Static so the provider's onCreate and the after-test close reach the same database.
     */
    private static SQLiteDatabase db;
    private File folder;

    /** The media store's images table, so a saved image's entry can be seen come and go. */
    public static class MediaStoreImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each test starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the URI, as a media store insert returns.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return db.delete("images", where, args);
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return db.query("images", columns, where, args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        // Registered before every test so the content resolver sends media store calls here.
        Robolectric.setupContentProvider(MediaStoreImages.class, MediaStore.AUTHORITY);
        // The save folder is the app's save_name string under external storage; only save() or a
        // test creates it.
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.save_name));
    }

    @After
    public void closeMediaStore() {
        db.close();
    }

    /** Saves images as the save screen does: JPEGs in the save folder, each entered in the media store. */
    private void save(int count) throws Exception {
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            File file = new File(folder, "Image-" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // count must be at most three, the length of COLOURS; image i gets colour i.
            bitmap.eraseColor(COLOURS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A single flat colour keeps the centre pixel's channel well above 200 even after
                // JPEG compression.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ContentValues values = new ContentValues();
            // The stored DATA path is what the delete test later matches rows against.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails unless the next started activity is of the expected class; idling then runs posted
        // work such as loading the grid.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the gallery with the main screen's creations button, storage permissions granted. */
    private static CoupleCreationActivity openGallery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Permissions are granted before the tap, on the application shadow, so the whole app sees
        // them.
        shadowOf(main.getApplication()).grantPermissions(MainActivity.PERMISSIONS);
        main.findViewById(R.id.creation).performClick();
        return follow(main, CoupleCreationActivity.class);
    }

    private static CouplePagerActivity tap(CoupleCreationActivity gallery, int position) {
        GridView grid = gallery.findViewById(R.id.mandreshwork);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Tapping a thumbnail finishes the gallery as well as starting the pager.
        assertTrue(gallery.isFinishing());
        return follow(gallery, CouplePagerActivity.class);
    }

    /** Which of COLOURS the view shows, by its strongest channel. */
    private static int colour(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int p = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Tests red, then green, then blue above 200: a pure red pixel gives 0, and a pixel with
        // no channel above 200 gives -1.
        return Color.red(p) > 200 ? 0 : Color.green(p) > 200 ? 1 : Color.blue(p) > 200 ? 2 : -1;
    }

    private static ImageView page(CouplePagerActivity pager) {
        // The first child of the creationImage group is taken as the page on screen.
        return (ImageView) ((ViewGroup) pager.findViewById(R.id.creationImage)).getChildAt(0);
    }

    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at x 300, move to 100, up at 50: a 250 px drag to the left, all with one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    @Test
    public void galleryShowsSavedImagesAsThumbnailsAndBackLeaves() throws Exception {
        save(2);
        CoupleCreationActivity gallery = openGallery();

        GridView grid = gallery.findViewById(R.id.mandreshwork);
        assertEquals(2, grid.getChildCount());
        int seen = 0;
        for (int i = 0; i < 2; i++) {
            ImageView thumb = grid.getChildAt(i).findViewById(R.id.item_List);
            // Thumbnails are 110 px wide whatever the source, here 40 by 30.
            assertEquals(110, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
            // One bit per colour index: red and green images give 1 | 2 = 3, so both saved images
            // appear once each.
            seen |= 1 << colour(thumb);
        }
        assertEquals(3, seen);

        // A gallery opened after another save leaves this one counting its own two.
        save(3);
        // The second save adds a third image; a gallery opened now lists three while the first
        // keeps its own two.
        assertEquals(3, ((GridView) openGallery().findViewById(R.id.mandreshwork)).getCount());
        assertEquals(2, grid.getAdapter().getCount());
        gallery.findViewById(R.id.btnback).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void missingOrEmptySaveFolderShowsEmptyGrid() throws Exception {
        // First with no save folder at all, then with it created but empty.
        assertEquals(0, ((GridView) openGallery().findViewById(R.id.mandreshwork)).getCount());
        folder.mkdirs();
        assertEquals(0, ((GridView) openGallery().findViewById(R.id.mandreshwork)).getCount());
    }

    @Test
    public void tappingThumbnailOpensPagerOnItAndSwipeShowsTheNext() throws Exception {
        save(3);
        CoupleCreationActivity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.mandreshwork);
        int[] thumbs = new int[3];
        for (int i = 0; i < 3; i++) {
            // Colours are read from the grid so the check does not assume grid order follows save
            // order.
            thumbs[i] = colour(grid.getChildAt(i).findViewById(R.id.item_List));
        }

        CouplePagerActivity pager = tap(gallery, 1);
        // The pager opens on the tapped thumbnail, and a left swipe shows the next grid position.
        assertEquals(thumbs[1], colour(page(pager)));
        swipeLeft(pager.findViewById(R.id.creationImage));
        assertEquals(thumbs[2], colour(page(pager)));
    }

    @Test
    public void deleteRemovesShownImageAndItsMediaEntryAndGalleryNoLongerListsIt() throws Exception {
        save(2);
        CoupleCreationActivity gallery = openGallery();
        // imagePaths position 0 is taken as grid position 0, the one tapped next.
        File shown = new File(gallery.imagePaths.get(0));
        CouplePagerActivity pager = tap(gallery, 0);

        pager.findViewById(R.id.delete_icon).performClick();

        assertFalse(shown.exists());
        try (Cursor rows = pager.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // One row is left and it is not the deleted file's.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertFalse(shown.getPath().equals(rows.getString(0)));
        }
        assertTrue(pager.isFinishing());
        // After deleting, the pager finishes and restarts the gallery, which no longer lists the
        // file.
        CoupleCreationActivity after = follow(pager, CoupleCreationActivity.class);
        assertEquals(1, ((GridView) after.findViewById(R.id.mandreshwork)).getCount());
        assertFalse(after.imagePaths.contains(shown.getPath()));
    }

    @Test
    public void deleteOfAFileAlreadyGoneOnlyToastsAndStays() throws Exception {
        save(1);
        CouplePagerActivity pager = tap(openGallery(), 0);
        // The file is removed beneath the pager so its delete finds nothing.
        pager.imageFile.delete();

        pager.findViewById(R.id.delete_icon).performClick();

        // The toast text, trailing space included, must match exactly.
        assertEquals("file not Deleted ", ShadowToast.getTextOfLatestToast());
        assertFalse(pager.isFinishing());
        assertEquals(null, shadowOf(pager).getNextStartedActivity());
    }

    @Test
    public void shareOpensChooserWithTheShownImage() throws Exception {
        save(2);
        CoupleCreationActivity gallery = openGallery();
        // The second path is read before swiping from page 0 to 1, so share must send the page
        // shown, not the one tapped.
        String second = gallery.imagePaths.get(1);
        CouplePagerActivity pager = tap(gallery, 0);
        swipeLeft(pager.findViewById(R.id.creationImage));

        pager.findViewById(R.id.share_icon).performClick();

        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        // The stream is a file URI of that path.
        assertEquals(Uri.fromFile(new File(second)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backReturnsToGallery() throws Exception {
        save(1);
        CouplePagerActivity pager = tap(openGallery(), 0);

        // Back finishes the pager and starts the gallery again with the one image.
        pager.findViewById(R.id.cretionback).performClick();

        assertTrue(pager.isFinishing());
        assertEquals(1, ((GridView) follow(pager, CoupleCreationActivity.class)
                .findViewById(R.id.mandreshwork)).getCount());
    }
}
