/*
 * Static selection state shared by the background adapters and click listeners; every field starts
 * as null or 0.
 */
package app.ui.background;

import android.graphics.Bitmap;

public class SelectionState {
    /**
     * User selection state
     */
    public static BackgroundItem selectedItem = null;
    public static String selectedUrl = null;
    public static int selectedPosition = 0;
    public static Bitmap selectedBitmap = null;
}
