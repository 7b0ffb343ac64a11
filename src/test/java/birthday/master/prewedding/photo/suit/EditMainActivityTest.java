/*
 * Robolectric tests of the couple editor, which is opened as a user does it: through the main
 * screen's start button with the permissions granted. Photos reach the editor through a chain of
 * results: the gallery picker, the uCrop screen, then the eraser. The tests put the eraser's
 * output in AppConfig before handing back RESULT_OK, as the suit test does with
 * AppConfig.editedBitmap. Touch tests build multi-finger MotionEvents with touch() and read the
 * outcome from image and sticker matrices. Before every test both first-use hints are marked seen
 * in the "app_pref" preferences; only the hint test clears them.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.ixdator.android.eraser.EraserActivity;
import com.yalantis.ucrop.UCropActivity;

import app.listeners.AppConfig;
import app.listeners.PrefsHelper;
import app.listeners.sticker.StickerDrawable;
import app.listeners.sticker.StickerTextView;
import birthday.master.prewedding.photo.suit.couplestickerview.StickerView;
import eraser.listeners.BitmapStorage;

@RunWith(RobolectricTestRunner.class)
public class EditMainActivityTest {

    /**
     * Otherwise a TapTargetView hint appears over the editor, as the hint test shows.
     */
    @Before
    public void hintsAlreadySeen() {
        hints(true);
    }

    @Test
    public void manPhotoIsPickedCroppedErasedAndShown() throws Exception {
        EditMainActivity editor = openEditor();
        // Runs the whole pick and crop chain; the eraser's pending start is what comes back.
        IntentForResult eraser = pickPhoto(editor, editor.mangallery);
        assertEquals(300, eraser.requestCode);
        Bitmap cut = erasersFrame(editor);
        // The eraser's result for the man goes through AppConfig.capturedBitmap; for the woman it
        // goes through AppConfig.overlayBitmap.
        AppConfig.capturedBitmap = cut;
        shadowOf(editor).receiveResult(eraser.intent, Activity.RESULT_OK, null);
        // assertSame: the slot shows that very bitmap object, not a copy.
        assertSame(cut, ((BitmapDrawable) editor.ImgMan.getDrawable()).getBitmap());
        assertShowsWholeAndCentred(editor.ImgMan);
    }

    @Test
    public void womanPhotoIsPickedCroppedErasedAndShown() throws Exception {
        EditMainActivity editor = openEditor();
        IntentForResult eraser = pickPhoto(editor, editor.womengallery);
        assertEquals(302, eraser.requestCode);
        Bitmap cut = erasersFrame(editor);
        AppConfig.overlayBitmap = cut;
        shadowOf(editor).receiveResult(eraser.intent, Activity.RESULT_OK, null);
        assertSame(cut, ((BitmapDrawable) editor.ImgWoMen.getDrawable()).getBitmap());
        assertShowsWholeAndCentred(editor.ImgWoMen);
        // Only the woman's slot is filled; the man's slot stays without a drawable.
        assertNull(editor.ImgMan.getDrawable());
    }

    @Test
    public void dragMovesEachImageAndTwoFingersScaleAndRotate() throws Exception {
        EditMainActivity editor = openEditor();
        // Waits for layout, so the image matrices below are built for real view sizes.
        assertTrue(Served.idleUntil(() -> editor.ImgMan.getWidth() > 0));
        editor.ImgMan.setImageBitmap(solid(Color.RED, 40, 40));
        editor.ImgWoMen.setImageBitmap(solid(Color.BLUE, 40, 40));
        // Where the points (0, 0) and (10, 0) of each photo show before the first touch.
        float[] man = {0, 0, 10, 0};
        editor.ImgMan.getImageMatrix().mapPoints(man);
        float[] woman = {0, 0};
        editor.ImgWoMen.getImageMatrix().mapPoints(woman);

        // A drag of (20, 40) on the man's image moves his photo by the same amount.
        touch(editor.ImgMan, MotionEvent.ACTION_DOWN, 10, 10);
        touch(editor.ImgMan, MotionEvent.ACTION_MOVE, 30, 50);
        touch(editor.ImgMan, MotionEvent.ACTION_UP, 30, 50);
        assertMaps(editor.ImgMan, 0, 0, man[0] + 20, man[1] + 40);
        // The woman's image moves on its own, by (5, 5), and the man's stays where his drag left
        // it.
        touch(editor.ImgWoMen, MotionEvent.ACTION_DOWN, 10, 10);
        touch(editor.ImgWoMen, MotionEvent.ACTION_MOVE, 15, 15);
        touch(editor.ImgWoMen, MotionEvent.ACTION_UP, 15, 15);
        assertMaps(editor.ImgWoMen, 0, 0, woman[0] + 5, woman[1] + 5);
        assertMaps(editor.ImgMan, 0, 0, man[0] + 20, man[1] + 40);

        // Fingers 100 apart spread to 200 apart: twice the size around their midpoint (150, 100).
        touch(editor.ImgMan, MotionEvent.ACTION_DOWN, 100, 100);
        // POINTER_DOWN carries pointer index 1 in its action bits: the second finger lands at
        // (200, 100) while the first stays at (100, 100).
        touch(editor.ImgMan, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(editor.ImgMan, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        // Scaling by 2 about (150, 100) takes a shown point p to 2p - (150, 100). Here p is where
        // the photo's point showed after the (20, 40) drag.
        assertMaps(editor.ImgMan, 0, 0, 2 * (man[0] + 20) - 150, 2 * (man[1] + 40) - 100);
        assertMaps(editor.ImgMan, 10, 0, 2 * (man[2] + 20) - 150, 2 * (man[3] + 40) - 100);
        // The second finger turns a quarter round at the first spacing: the shown size, turned 90 degrees.
        touch(editor.ImgMan, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
        // mapVectors ignores translation, so (1, 0) maps to the matrix's scale and turn alone.
        // man[2] - man[0] is the shown width of 10 photo pixels before any touch, so dividing it
        // by 10 gives the starting scale.
        float[] unit = {1, 0};
        editor.ImgMan.getImageMatrix().mapVectors(unit);
        assertEquals(0, unit[0], 1e-4);
        assertEquals((man[2] - man[0]) / 10, unit[1], 1e-4);
    }

    @Test
    public void chosenSuitShowsAsThePicturesSuit() throws Exception {
        EditMainActivity editor = openEditor();
        editor.bgbtn.performClick();
        IntentForResult suit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelectCoupleSuitActivity.class.getName(), suit.intent.getComponent().getClassName());
        assertEquals(555, suit.requestCode);
        // The suit screen hands its choice over in AppConfig.editedBitmap with RESULT_OK.
        AppConfig.editedBitmap = BitmapFactory.decodeStream(editor.getAssets().open("tradisuit/suit2.png"));
        shadowOf(editor).receiveResult(suit.intent, Activity.RESULT_OK, null);
        // assertSame checks that the editor shows the handed-over object itself.
        assertSame(AppConfig.editedBitmap, ((BitmapDrawable) editor.ImgBG.getDrawable()).getBitmap());
    }

    @Test
    public void stickerFromTheDialogIsAddedThenMovedAndScaledByTouch() throws Exception {
        EditMainActivity editor = openEditor();
        editor.stickerbtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.stickergrid);
        // The dialog's grid lists three sticker files, and item 1 is sticker2.png.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("sticker2.png", grid.getAdapter().getItem(1));
        // Clicking item 1 must add that sticker and close the dialog.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertFalse(dialog.isShowing());
        StickerView stickers = editor.stickerView;
        assertEquals(1, stickers.stickers.size());

        StickerDrawable sticker = stickers.stickers.get(0);
        // The sticker's centre in its own coordinates, mapped through its matrix to where it shows
        // in the view.
        float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        // mapRadius(1) gives the matrix's scale factor when the scale is uniform, whatever the
        // rotation.
        float x = centre[0], y = centre[1], scale = sticker.matrix.mapRadius(1);
        // The down must land on the sticker, and the view must take it.
        assertTrue(touch(stickers, MotionEvent.ACTION_DOWN, x, y));
        touch(stickers, MotionEvent.ACTION_MOVE, x + 30, y + 10);
        centre = new float[] {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(centre);
        // A one-finger move of (30, 10) shifts the centre by exactly that amount.
        assertEquals(x + 30, centre[0], 1e-3);
        assertEquals(y + 10, centre[1], 1e-3);
        // The second finger lands 50 to the right of the first. Moving it to 100 to the right
        // doubles the spacing, so the scale doubles.
        touch(stickers, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x + 30, y + 10, x + 80, y + 10);
        touch(stickers, MotionEvent.ACTION_MOVE, x + 30, y + 10, x + 130, y + 10);
        assertEquals(2 * scale, sticker.matrix.mapRadius(1), 1e-4);
    }

    @Test
    public void textResultAddsATextStickerWithItsTextColourAndFont() throws Exception {
        EditMainActivity editor = openEditor();
        editor.coupleTextbtn.performClick();
        IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AddTextActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(888, text.requestCode);
        // The text screen answers with the text, colour and font path as extras under AppConfig
        // keys.
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AppConfig.EXTRA_TEXT, "Ravi & Sita")
                .putExtra(AppConfig.EXTRA_COLOR, Color.RED)
                .putExtra(AppConfig.EXTRA_FONT, "font/english/DejaVuSansMono-Oblique.ttf"));
        StickerTextView sticker = (StickerTextView) editor.stickerView.stickers.get(0);
        assertEquals("Ravi & Sita", sticker.text);
        assertEquals(Color.RED, sticker.paint.getColor());
        // A typeface is set from the font path, and the sticker has a positive measured width.
        assertNotNull(sticker.paint.getTypeface());
        assertTrue(sticker.getWidth() > 0);
    }

    @Test
    public void nextCapturesThePictureOpensEffectsAndCloses() throws Exception {
        EditMainActivity editor = openEditor();
        editor.ImgMan.setImageBitmap(solid(Color.RED, 40, 40));
        // Waits for the frame to be laid out, so the capture has a size.
        Served.idleUntil(() -> editor.framelayout.getWidth() > 0);
        editor.nextbtn.performClick();
        // Next locks the sticker view as part of capturing.
        assertTrue(editor.stickerView.locked);
        Bitmap shot = AppConfig.capturedBitmap;
        // The capture is the frame at its laid-out size, stored in AppConfig.capturedBitmap for
        // the effects screen.
        assertEquals(editor.framelayout.getWidth(), shot.getWidth());
        assertEquals(editor.framelayout.getHeight(), shot.getHeight());
        // the photo's top edge, above the suit
        float[] top = {20, 1};
        // Photo point (20, 1) lies on the photo's top row; it is mapped to frame coordinates to
        // read the capture.
        editor.ImgMan.getImageMatrix().mapPoints(top);
        assertEquals(Color.RED, shot.getPixel((int) top[0], (int) top[1]));
        Intent effects = shadowOf(editor).getNextStartedActivity();
        assertEquals(CoupleEffectActivity.class.getName(), effects.getComponent().getClassName());
        // The editor finishes once it starts the effects screen.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void backClosesAnOpenBackgroundChooserFirstThenLeaves() throws Exception {
        EditMainActivity editor = openEditor();
        editor.backgroundbtn.performClick();
        assertTrue(Served.idleUntil(() -> editor.bgfragment.isVisible()));
        // The back image closes the background chooser first and leaves the editor open.
        editor.back.performClick();
        assertTrue(Served.idleUntil(() -> !editor.bgfragment.isVisible()));
        assertFalse(editor.isFinishing());
        editor.backgroundbtn.performClick();
        assertTrue(Served.idleUntil(() -> editor.bgfragment.isVisible()));
        // The back key acts the same way: the first press hides the chooser, and the next one
        // finishes the editor.
        backKey(editor);
        assertTrue(Served.idleUntil(() -> !editor.bgfragment.isVisible()));
        assertFalse(editor.isFinishing());
        backKey(editor);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void firstUseShowsTheManHintThenTheWomanHintOnce() throws Exception {
        hints(false);
        EditMainActivity editor = openEditor();
        // The first tap goes to the man hint, which starts the same gallery pick (158) as the man
        // button, with AppConfig.isWomanPick false.
        hint(editor).performClick();
        assertEquals(158, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertFalse(AppConfig.isWomanPick);
        // The woman hint follows and starts the pick with isWomanPick true.
        hint(editor).performClick();
        assertEquals(158, shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertTrue(AppConfig.isWomanPick);
        // After both hints no hint shows, here or in a newly opened editor, so the seen flags are
        // stored.
        assertNull(hint(editor));
        assertNull(hint(openEditor()));
    }

    private static void hints(boolean seen) {
        PrefsHelper.prefs = null;
        // clear() drops every stored value. commit() writes synchronously, so the flags are stored
        // before the editor opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit().clear()
                .putBoolean("Tap_on_Man", seen).putBoolean("Tap_on_Woman", seen).commit();
    }

    /** Opens the editor as a user does: the main screen's start button. */
    private static EditMainActivity openEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Grants what MainActivity asks for, so start goes straight to the editor instead of
        // requesting permissions.
        shadowOf(main.getApplication()).grantPermissions(MainActivity.getPermissions());
        main.start.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the editor from the very intent the start button sent.
        return Robolectric.buildActivity(EditMainActivity.class, intent).setup().get();
    }

    /** Picks a 40x20 photo through the gallery button, lets the crop stand-in crop it; returns the eraser start. */
    private static IntentForResult pickPhoto(EditMainActivity editor, View button) throws Exception {
        button.performClick();
        IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(158, picker.requestCode);
        // A 40 x 20 yellow PNG in the editor's cache, handed back as the picker's data URI.
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            solid(Color.YELLOW, 40, 20).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // Runs the real uCrop screen on the crop intent, then passes its result code and data back
        // to the editor as the crop result.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        IntentForResult eraser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EraserActivity.class.getName(), eraser.intent.getComponent().getClassName());
        // The eraser's input: the cropped photo scaled to 1000 on its longer side.
        Bitmap input = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(editor, "cropped.bitmapbytes"));
        // 40 x 20 becomes 1000 x 500, so (500, 250) is the centre pixel.
        assertEquals(1000, input.getWidth());
        assertEquals(500, input.getHeight());
        assertEquals(Color.YELLOW, input.getPixel(500, 250));
        return eraser;
    }

    /** What the eraser hands back once the editor is laid out: its whole frame, the photo centred in it. */
    private static Bitmap erasersFrame(EditMainActivity editor) throws Exception {
        // The frame has no size until it is laid out.
        assertTrue(Served.idleUntil(() -> editor.framelayout.getWidth() > 0));
        return solid(Color.GREEN, editor.framelayout.getWidth(), editor.framelayout.getHeight());
    }

    /** The picked photo shows whole inside its slot, its centre on the slot's centre. */
    private static void assertShowsWholeAndCentred(ImageView slot) {
        // The drawable's bounds, mapped through the image matrix, give the photo's rectangle on
        // screen.
        RectF shown = new RectF(slot.getDrawable().getBounds());
        slot.getImageMatrix().mapRect(shown);
        assertEquals(slot.getWidth() / 2f, shown.centerX(), 1);
        assertEquals(slot.getHeight() / 2f, shown.centerY(), 1);
        // Each edge gets one pixel of slack for rounding.
        assertTrue(shown.toString(), shown.left > -1 && shown.top > -1
                && shown.right < slot.getWidth() + 1 && shown.bottom < slot.getHeight() + 1);
    }

    private static Bitmap solid(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Dispatches a touch with one finger per (x, y) pair. */
    private static boolean touch(View view, int action, float... xy) {
        // One pointer per (x, y) pair; the integer division drops a trailing odd value.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1, ... equal their index, so the pointer index in a POINTER_DOWN
            // action names the finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down and event times are 0, with no meta or button state, precision 1, device 0, no edge
        // flags and a touchscreen source. The return value says whether the view took the event.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, properties.length, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private static void assertMaps(ImageView view, float x, float y, float toX, float toY) {
        float[] point = {x, y};
        // Maps one image point to view coordinates, checked within 0.001.
        view.getImageMatrix().mapPoints(point);
        assertEquals(toX, point[0], 1e-3);
        assertEquals(toY, point[1], 1e-3);
    }

    private static void backKey(Activity activity) {
        // An Activity acts on back when the key is released after a tracked press, so both events
        // are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static TapTargetView hint(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Looks for the hint among the decor view's direct children; null means no hint is
        // showing.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }
}
