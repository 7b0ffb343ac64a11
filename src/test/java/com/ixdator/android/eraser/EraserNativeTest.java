package com.ixdator.android.eraser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The auto eraser and the feather levels rest on the native library "eraser". */
@RunWith(RobolectricTestRunner.class)
public class EraserNativeTest {

    private static final int RED = 0xFFFF0000;
    private static final int NEAR_RED = 0xFFF00A05;
    /**
     * NEAR_RED differs from RED by 15, 10 and 5 in its three channels.
     */
    private static final int BLUE = 0xFF0000FF;

    /** Fills the visible region left..left+width of a 6x4 image the way FloodFillTask does. */
    private static int[] autoErase(int threshold) {
        int[] colors = new int[24];
        for (int i = 0; i < 24; i++)
            colors[i] = i % 6 == 4 ? BLUE : RED;
        colors[6 + 2] = NEAR_RED;
        Bitmap bitmap = Bitmap.createBitmap(colors, 6, 4, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        // The region covers columns 1 to 5 of the image. The cursor (2, 2) becomes index 5 * 2 + 1
        // = 11 inside it.
        int left = 1, top = 0, width = 5, height = 4, cursorX = 2, cursorY = 2;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, left, top, width, height);
        // The activity is only built, not created, because the test needs nothing but its native
        // method.
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class).get();
        activity.nativeFloodFill(pixels, width, height, width * (cursorY - top) + (cursorX - left), threshold);
        // Only the region is written back, so column 0 keeps its colour whatever the fill did.
        bitmap.setPixels(pixels, 0, width, left, top, width, height);
        int[] result = new int[24];
        bitmap.getPixels(result, 0, 6, 0, 0, 6, 4);
        return result;
    }

    @Test
    public void floodFillErasesTheSeedColourUpToTheThresholdAndTheRegion() {
        int[] expected = new int[24];
        for (int i = 0; i < 24; i++) {
            int x = i % 6;
            // column 0 lies outside the region, column 4 is a wall, column 5 lies beyond it
            expected[i] = x == 0 || x == 5 ? RED : x == 4 ? BLUE : 0;
        }
        // At 25, NEAR_RED counts as the seed colour and is erased too.
        assertArrayEquals(expected, autoErase(25));
        expected[6 + 2] = NEAR_RED;
        // At 0, only the exact seed colour goes.
        assertArrayEquals(expected, autoErase(0));
    }

    /** Runs FeatherActivity.processImage at a level on a 5x5 image and returns the result. */
    private static int[] feather(int[] colors, int level) {
        FeatherActivity activity = Robolectric.buildActivity(FeatherActivity.class).get();
        activity.originalBitmap = Bitmap.createBitmap(colors, 5, 5, Bitmap.Config.ARGB_8888);
        activity.workingBitmap = activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        activity.smoothValue = level;
        activity.processImage();
        int[] result = new int[25];
        activity.workingBitmap.getPixels(result, 0, 5, 0, 0, 5, 5);
        return result;
    }

    @Test
    public void featherKeepsAnUnerasedImageAndSoftensOrTrimsAnErasedEdge() {
        int[] photo = new int[25];
        for (int i = 0; i < 25; i++)
            photo[i] = 0xFF000000 | i * 0x0A0703;
        for (int level : new int[] {1, 3, 5})
            assertArrayEquals(photo, feather(photo, level));

        // the three left columns are the subject, the two right ones were erased
        int[] cutOut = new int[25];
        for (int i = 0; i < 25; i++)
            cutOut[i] = i % 5 < 3 ? Color.WHITE : 0;
        int[] level1 = feather(cutOut, 1);
        int[] level3 = feather(cutOut, 3);
        // Index 10 is the start of row 2.
        int middleRow = 2 * 5;
        // level 1 lowers the edge column to the 3x3 mean alpha, (6 * 255 + 4) / 9
        assertEquals(255, Color.alpha(level1[middleRow + 1]));
        assertEquals(170, Color.alpha(level1[middleRow + 2]));
        assertEquals(0, level1[middleRow + 3]);
        // level 3 trims two columns first, then softens the new edge
        assertEquals(170, Color.alpha(level3[middleRow]));
        assertEquals(0, level3[middleRow + 1]);
        assertEquals(0, level3[middleRow + 2]);
    }
}
