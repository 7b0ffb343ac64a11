/*
 * Holds process-wide static state that activities and listeners share instead of passing it in
 * intent extras: bitmaps from the current edit, the chosen couple and sticker, ad links, and data
 * feed locations. Values last only as long as the process.
 */
package app.listeners;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class AppConfig {

    public static Bitmap capturedBitmap;
    public static ArrayList<String> urlList = new ArrayList<String>();
    /**
     * Written by CoupleItemClickListener with the tapped grid position just before
     * CouplePagerActivity is started.
     */
    public static int selectedCoupleIndex;
    public static boolean isWomanPick;
    public static Bitmap editedBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap thumbnailBitmap;
    public static String preweddingJsonUrl = "https://data.example/json/prewedding.json";
    public static String weddingJsonUrl = "https://data.example/json/wedding.json";
    public static String adOneIconUrl;
    public static String adOneUrl;
    public static String adTwoIconUrl;
    public static String suitCategory = "Traditional";
    public static String lastSelection;
    public static String bannerIconUrl;
    public static String bannerUrl;
    public static String selectedSuitName;
    public static String EXTRA_TEXT = "NAME_BACK";
    public static String EXTRA_COLOR = "TEXT_COLOR";
    public static String EXTRA_FONT = "TEXT_FONT";
    public static String adTwoUrl;
    public static String adThreeUrl;
    public static String adThreeIconUrl;
    /**
     * Written by StickerItemClickListener with the chosen sticker's file name, relative to the
     * "sticker/" asset folder.
     */
    public static String selectedSticker = "";
    public static Bitmap overlayBitmap;
    public static String traditionalJsonUrl = "https://data.example/json/traditional.json";
}
