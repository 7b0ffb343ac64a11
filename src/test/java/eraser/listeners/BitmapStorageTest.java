/*
 * Round-trip tests for BitmapStorage: a bitmap is turned into bytes, saved under a name from
 * createUndoFileName, loaded and turned back, and the file is deleted. Bad or missing input must
 * give null or false rather than a bitmap or a saved file.
 */
package eraser.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The undo and redo files of the eraser rest on these rules. */
@RunWith(RobolectricTestRunner.class)
public class BitmapStorageTest {

    @Test
    public void bitmapSurvivesBytesAndFiles() {
        Bitmap bitmap = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(1, 2, Color.argb(0, 0, 0, 0));
        bitmap.setPixel(1, 1, Color.argb(255, 1, 2, 3));
        byte[] bytes = BitmapStorage.bitmapToBytes(bitmap);
        // 8 bytes come before the pixels, then 4 bytes for each of the 2 * 3 = 6 pixels, giving
        // 32.
        assertEquals(8 + 4 * 6, bytes.length);

        Context context = RuntimeEnvironment.getApplication();
        String name = BitmapStorage.createUndoFileName();
        assertTrue(BitmapStorage.saveBytes(context, name, bytes));
        byte[] loaded = BitmapStorage.loadBytes(context, name);
        assertArrayEquals(bytes, loaded);

        Bitmap back = BitmapStorage.bytesToBitmap(loaded);
        assertEquals(2, back.getWidth());
        assertEquals(3, back.getHeight());
        assertEquals(Color.RED, back.getPixel(0, 0));
        assertEquals(Color.argb(255, 1, 2, 3), back.getPixel(1, 1));

        // Deleting succeeds once; after that the file can't be loaded and a second delete reports
        // false.
        assertTrue(BitmapStorage.deleteFile(context, name));
        assertNull(BitmapStorage.loadBytes(context, name));
        assertFalse(BitmapStorage.deleteFile(context, name));
    }

    @Test
    public void badInputGivesNullOrFalse() {
        assertNull(BitmapStorage.bitmapToBytes(null));
        assertNull(BitmapStorage.bytesToBitmap(null));
        // Seven bytes are shorter than the 8-byte header.
        assertNull(BitmapStorage.bytesToBitmap(new byte[7]));
        byte[] bytes = BitmapStorage.bitmapToBytes(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // Dropping a single byte makes the length disagree with the pixel count, which gives null.
        assertNull(BitmapStorage.bytesToBitmap(java.util.Arrays.copyOf(bytes, bytes.length - 1)));
        // A null context or null bytes both make the save report false.
        assertFalse(BitmapStorage.saveBytes(null, "x", bytes));
        assertFalse(BitmapStorage.saveBytes(RuntimeEnvironment.getApplication(), "x", null));
    }
}
