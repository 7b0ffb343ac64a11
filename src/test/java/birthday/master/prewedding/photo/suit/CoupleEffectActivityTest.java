/*
 * Robolectric tests of the photo effects screen. Each test starts from open(), which puts a
 * one-colour photo in the static AppConfig.capturedBitmap and waits until the screen displays it.
 * Checks read one pixel through shown() and compare it with assertColor(), which allows two steps
 * of error per channel. Every expected colour is worked from PHOTO: after tapping a filter, after
 * moving each panel's slider, and after saving through the dialog, which writes the edited picture
 * back into AppConfig.capturedBitmap.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CoupleEffectActivityTest {

    /**
     * Red 100, green 150, blue 200. The Mono filter and saturation 0 both turn it into the same
     * grey, 143, 143, 143.
     */
    private static final int PHOTO = Color.rgb(100, 150, 200);
    /**
     * The six option panels. The slider test requires the tapped button's panel to be VISIBLE and
     * every other one GONE.
     */
    private static final int[] PANELS = {R.id.filterLayout, R.id.brightnessLayout, R.id.contrastLayout,
            R.id.vignetteLayout, R.id.saturationLayout, R.id.sharpLayout};

    /** Opens the screen as the editor's next button does, on a photo of one colour, and waits until it shows. */
    private static CoupleEffectActivity open() throws Exception {
        // The photo is 60 x 40, so (30, 20) is the centre pixel that most checks read.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        AppConfig.capturedBitmap = photo;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoupleEffectActivity.class);
        CoupleEffectActivity effect = Robolectric.buildActivity(CoupleEffectActivity.class, intent).setup().get();
        // shown() gives 0 while the view has no drawable, and the opaque PHOTO never equals 0. So
        // this holds only once the photo itself is displayed.
        assertTrue(Served.idleUntil(() -> shown(effect, 30, 20) == PHOTO));
        return effect;
    }

    private static int shown(CoupleEffectActivity effect, int x, int y) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) effect.findViewById(R.id.imageView)).getDrawable();
        // 0 means that nothing is shown yet; no opaque colour can match it.
        return drawable == null ? 0 : drawable.getBitmap().getPixel(x, y);
    }

    private static void assertColor(int r, int g, int b, int pixel) {
        // Goes into the failure message, so a miss reports the actual channels.
        String seen = Color.red(pixel) + "," + Color.green(pixel) + "," + Color.blue(pixel);
        assertTrue(seen, Math.abs(Color.red(pixel) - r) <= 2 && Math.abs(Color.green(pixel) - g) <= 2
                && Math.abs(Color.blue(pixel) - b) <= 2);
    }

    @Test
    public void showsPhotoWithFilterListAndTappedFilterIsAppliedAndMarked() throws Exception {
        CoupleEffectActivity effect = open();
        assertEquals(View.VISIBLE, effect.findViewById(R.id.filterLayout).getVisibility());
        RecyclerView list = effect.findViewById(R.id.recyclerViewFilter);
        // All eight filter rows are laid out, and row 5 is the one labelled Mono.
        assertEquals(8, list.getChildCount());
        assertEquals("Mono", ((TextView) list.getChildAt(5).findViewById(R.id.txtTitle)).getText().toString());

        // The tap goes to the row's thumbnail view, not to the row itself.
        list.getChildAt(5).findViewById(R.id.thumbnail).performClick();

        // Waits for the pixel to change first, so the check never reads the unfiltered photo.
        assertTrue(Served.idleUntil(() -> shown(effect, 30, 20) != PHOTO));
        assertColor(143, 143, 143, shown(effect, 30, 20));
        // Only the tapped row shows its border; row 0 is checked as one unselected row.
        assertEquals(View.VISIBLE, list.getChildAt(5).findViewById(R.id.border).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.border).getVisibility());
    }

    @Test
    public void eachPanelOpensFromItsButtonAndItsSliderChangesThePhotoByItsValue() throws Exception {
        CoupleEffectActivity effect = open();
        // button, panel, slider, value label, progress, pixel x, y, expected colour (the vignette's
        // corner pixel lies 97% of the way into the full-strength dark edge)
        int[][] cases = {
                {R.id.brightnessnew, R.id.brightnessLayout, R.id.brightnessSeekbar, R.id.txtBrightness, 75, 30, 20, 164, 214, 255},
                {R.id.contastnew, R.id.contrastLayout, R.id.contrastSeekbar, R.id.txtContrast, 50, 30, 20, 95, 155, 215},
                {R.id.blurselect, R.id.vignetteLayout, R.id.vignetteSeekbar, R.id.txtVignette, 100, 0, 0, 3, 5, 6},
                {R.id.saturationnew, R.id.saturationLayout, R.id.saturationSeekbar, R.id.txtSaturation, 0, 30, 20, 143, 143, 143},
                {R.id.huenew, R.id.sharpLayout, R.id.sharpSeekbar, R.id.txtSharp, 50, 30, 20, 186, 136, 86}};
        // The cases run in order on one screen, so each expected colour is taken with the earlier
        // sliders left where earlier cases set them. Brightness 75 adds 64 to each channel and
        // caps blue: 200 + 64 = 264 becomes 255. Contrast 50 moves each channel away from 125 by a
        // factor of 1.2, so 100 becomes 95 and 200 becomes 215.
        for (int[] c : cases) {
            effect.findViewById(c[0]).performClick();
            for (int panel : PANELS) {
                assertEquals(panel == c[1] ? View.VISIBLE : View.GONE, effect.findViewById(panel).getVisibility());
            }
            ((SeekBar) effect.findViewById(c[2])).setProgress(c[4]);
            // The value label shows the raw progress number.
            assertEquals(String.valueOf(c[4]), ((TextView) effect.findViewById(c[3])).getText().toString());
            assertColor(c[7], c[8], c[9], shown(effect, c[5], c[6]));
        }
    }

    @Test
    public void nextOpensSaveDialogWhoseButtonsSaveCloseOrExit() throws Exception {
        CoupleEffectActivity effect = open();
        // Saturation is set to 0 first, so the saved picture is a known grey.
        effect.findViewById(R.id.saturationnew).performClick();
        ((SeekBar) effect.findViewById(R.id.saturationSeekbar)).setProgress(0);

        // Each tap on next opens a fresh dialog, so the latest dialog is fetched again after every
        // tap.
        effect.findViewById(R.id.next).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not now only closes the dialog; nothing is started.
        dialog.findViewById(R.id.notnow).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(effect).getNextStartedActivity());

        effect.findViewById(R.id.next).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // This is the dialog's own next button, found inside the dialog; it shares its id with the
        // screen's button.
        dialog.findViewById(R.id.next).performClick();
        assertFalse(dialog.isShowing());
        // Saving writes the edited picture into AppConfig.capturedBitmap, so the grey is read
        // there, not PHOTO.
        assertColor(143, 143, 143, AppConfig.capturedBitmap.getPixel(30, 20));
        assertEquals(SaveShareActivity.class.getName(), shadowOf(effect).getNextStartedActivity().getComponent().getClassName());
        // Saving opens the share screen but leaves this screen open; only exit finishes it.
        assertFalse(effect.isFinishing());

        effect.findViewById(R.id.next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(effect.isFinishing());
    }
}
