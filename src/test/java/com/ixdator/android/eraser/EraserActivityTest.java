/*
 * Robolectric tests drive the eraser screen as a user would. open saves a 100x100 test photo under
 * the name the activity reads, builds the activity and waits until it is ready. touch, stroke,
 * autoErase and pinch turn image points into screen events through the view's scale, pan offset
 * and fitted size. Each test then checks workingBitmap's pixels, the undo and redo labels and the
 * activities it started. Static state in AppConfig and PrefsHelper outlives a test, and
 * asynchronous work is awaited through Served.idleUntil, whose result is asserted true.
 */
package com.ixdator.android.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.listeners.AppConfig;
import app.listeners.PrefsHelper;
import birthday.master.prewedding.photo.suit.R;
import birthday.master.prewedding.photo.suit.Served;
import eraser.listeners.BitmapStorage;

@RunWith(RobolectricTestRunner.class)
public class EraserActivityTest {

    /**
     * Opaque colours of the test photo; LIGHT_GREEN differs from GREEN by 30 in the green channel
     * only, so an auto-erase threshold of 25 keeps it and 40 clears it.
     */
    private static final int GREEN = 0xFF00C800;
    private static final int LIGHT_GREEN = 0xFF00E600;
    private static final int RED = 0xFFFF0000;

    @Before
    public void freshPrefs() {
        // Static fields survive from one test to the next, so each is cleared before the eraser is
        // opened again.
        PrefsHelper.prefs = null;
        AppConfig.capturedBitmap = null;
        AppConfig.overlayBitmap = null;
    }

    /**
     * Saves a 100x100 photo (a red face at 40..59 on green, a light green band from x 80) as the
     * editor does and opens the eraser on it.
     */
    private static EraserActivity open(boolean womanPick) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        // Worked cases: (50, 50) falls in x 40..59 and y 40..59 and turns red, (90, 10) has x >=
        // 80 and turns light green, and (20, 20) or (70, 90) stay green.
        for (int y = 0; y < 100; y++)
            for (int x = 40; x < 100; x++)
                if (x >= 80 || y >= 40 && y < 60 && x < 60)
                    photo.setPixel(x, y, x >= 80 ? LIGHT_GREEN : RED);
        // The activity reads its photo from this file, which is why overwriting it later makes a
        // rebuilt activity unable to load.
        BitmapStorage.saveBytes(context, "cropped.bitmapbytes", BitmapStorage.bitmapToBytes(photo));
        AppConfig.isWomanPick = womanPick;
        // setup runs the activity through create, start and resume before it is returned.
        EraserActivity activity = Robolectric.buildActivity(EraserActivity.class, new Intent(context, EraserActivity.class)).setup().get();
        // The next button turning clickable is the sign used throughout that the photo has loaded.
        assertTrue(Served.idleUntil(() -> activity.viewNextImage.isClickable()));
        return activity;
    }

    /** Where image point x shows on screen. */
    private static float screenX(EraserImageView view, double x) {
        // Starts at the view centre, adds the pan offset, then adds the point's distance from the
        // image middle, scaled by zoom and fitted width; x = imageWidth / 2 lands at viewWidth / 2
        // + offsetX.
        return (float) (view.viewWidth / 2 + view.offsetX + (x / view.imageWidth - 0.5) * view.scale * view.fitWidth);
    }

    private static float screenY(EraserImageView view, double y) {
        return (float) (view.viewHeight / 2 + view.offsetY + (y / view.imageHeight - 0.5) * view.scale * view.fitHeight);
    }

    /** Puts a finger where the cursor ring, drawn above it by the offset, lands on image point (x, y). */
    private static void touch(EraserImageView view, int action, double x, double y) {
        // The finger goes cursorOffsetDip * scaledDensity pixels below the target, so the ring
        // drawn that far above it sits on (x, y).
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, screenX(view, x),
                screenY(view, y) + (float) (view.cursorOffsetDip * view.scaledDensity), 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to the framework's pool once the view has handled it.
        event.recycle();
    }

    /** A one-finger stroke along row y; waits until its undo state is stored. */
    private static void stroke(EraserActivity activity, double x0, double x1, double y) throws Exception {
        touch(activity.eraserImageView, MotionEvent.ACTION_DOWN, x0, y);
        // The stroke moves through its midpoint before the end, so the path is made of more than
        // one segment.
        touch(activity.eraserImageView, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y);
        touch(activity.eraserImageView, MotionEvent.ACTION_MOVE, x1, y);
        touch(activity.eraserImageView, MotionEvent.ACTION_UP, x1, y);
        assertTrue(Served.idleUntil(() -> activity.undoButton.isEnabled()));
    }

    /** A tap with the auto eraser; waits for the fill and its undo state. */
    private static void autoErase(EraserActivity activity, double x, double y) throws Exception {
        // Taking the size before the tap lets the wait tell this fill's undo entry from earlier
        // ones, since the undo button may already be enabled.
        int undoCount = activity.undoList.size();
        touch(activity.eraserImageView, MotionEvent.ACTION_DOWN, x, y);
        touch(activity.eraserImageView, MotionEvent.ACTION_UP, x, y);
        assertTrue(Served.idleUntil(() -> activity.undoList.size() > undoCount && activity.undoButton.isEnabled()));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void loadsThePhotoWithTheManualEraserSelectedAndClosesWhenItsSavedPhotoIsUnreadable() throws Exception {
        EraserActivity activity = open(false);

        assertTrue(activity.manualEraserButton.isSelected());
        assertTrue(activity.viewBackImage.isClickable());
        // The face's centre shows unchanged red, so the view holds the saved photo as it was.
        assertEquals(RED, activity.eraserImageView.bitmap.getPixel(50, 50));
        // With nothing to undo the button shows its name and is disabled; once steps exist it
        // shows their count instead.
        assertEquals("undo", text(activity.undoButton));
        assertFalse(activity.undoButton.isEnabled());

        // made again from its saved state after the photo's file was lost
        Bundle state = new Bundle();
        activity.onSaveInstanceState(state);
        // A single byte is shorter than the 8-byte header, and BitmapStorageTest shows such input
        // gives no bitmap.
        BitmapStorage.saveBytes(activity, "cropped.bitmapbytes", new byte[] {1});
        // Building from the saved bundle makes the activity reload the photo from its file, which
        // now cannot be read.
        EraserActivity turned = Robolectric.buildActivity(EraserActivity.class, activity.getIntent()).setup(state).get();
        assertTrue(Served.idleUntil(turned::isFinishing));
    }

    @Test
    public void manualStrokeErasesAndUndoRedoCountIt() throws Exception {
        EraserActivity activity = open(false);

        stroke(activity, 10, 30, 20);
        // The stroke's own row is cleared to fully transparent 0, while row 30, ten rows below, is
        // outside the brush and stays green.
        assertEquals(0, activity.workingBitmap.getPixel(20, 20));
        assertEquals(GREEN, activity.workingBitmap.getPixel(20, 30));
        stroke(activity, 10, 30, 70);
        assertEquals("2", text(activity.undoButton));
        // the cache counts the photo, two strokes and the marker layer by their bytes
        assertEquals(4 * activity.workingBitmap.getByteCount(), activity.bitmapCache.size());

        activity.undoButton.performClick();
        // Undo takes back only the later stroke, so row 70 is green again while row 20 stays
        // erased.
        assertEquals(GREEN, activity.workingBitmap.getPixel(20, 70));
        assertEquals(0, activity.workingBitmap.getPixel(20, 20));
        assertEquals("1", text(activity.undoButton));
        // The redo label counts the undone steps and goes back to its name when none remain.
        assertEquals("1", text(activity.redoButton));
        activity.redoButton.performClick();
        assertEquals(0, activity.workingBitmap.getPixel(20, 70));
        assertEquals("2", text(activity.undoButton));
        assertEquals("redo", text(activity.redoButton));
    }

    @Test
    public void repairBrushRestoresTheOriginalPixels() throws Exception {
        EraserActivity activity = open(false);
        stroke(activity, 10, 30, 50);
        assertEquals(0, activity.workingBitmap.getPixel(20, 50));

        activity.repairButton.performClick();
        // Choosing repair makes the view show the original photo.
        assertTrue(activity.eraserImageView.showOriginal);
        stroke(activity, 15, 25, 50);
        // Painting over the erased row with repair brings back the photo's green, and this counts
        // as a step of its own.
        assertEquals(GREEN, activity.workingBitmap.getPixel(20, 50));
        assertEquals("2", text(activity.undoButton));
    }

    @Test
    public void autoEraserClearsTheSimilarRegionAndTheThresholdRedoesIt() throws Exception {
        EraserActivity activity = open(false);
        activity.autoEraserButton.performClick();
        // The auto eraser opens with a threshold of 25 shown beside the seek bar.
        assertEquals("25", text(activity.seekBarValueText));

        autoErase(activity, 10, 10);
        // The tap on green clears every green pixel joined to it, even at (70, 90) far below. Red
        // is far from green and stays; the band is 30 away, above 25, and stays too.
        assertEquals(0, activity.workingBitmap.getPixel(70, 90));
        assertEquals(RED, activity.workingBitmap.getPixel(50, 50));
        assertEquals(LIGHT_GREEN, activity.workingBitmap.getPixel(90, 10));

        // drags the seek bar to 40: the band, 30 away from green, now goes too, in the same undo step
        SeekBar seekBar = activity.eraserSeekBar;
        // Points 80% of the way along the track, which the test expects the bar to read as 40.
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * 0.8f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, seekBar.getHeight() / 2f, 0);
            seekBar.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(40, (int) activity.autoThreshold);
        // The refill with the new threshold is waited for, since it is not done by the time the
        // seek bar events return.
        assertTrue(Served.idleUntil(() -> activity.workingBitmap.getPixel(90, 10) == 0 && activity.undoButton.isEnabled()));
        assertEquals(RED, activity.workingBitmap.getPixel(50, 50));
        assertEquals("1", text(activity.undoButton));
    }

    /** Events of a two-finger pinch, the fingers `distance` apart across the view centre. */
    private static void pinch(View view, int action, float distance) {
        // Pointer ids 0 and 1, placed on one row through the view centre, distance / 2 to each
        // side; in a 400-pixel-wide view, 100 apart gives x 150 and 250.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            coords[i].x = view.getWidth() / 2f + (i == 0 ? -distance : distance) / 2;
            coords[i].y = view.getHeight() / 2f;
        }
        // A two-pointer event with no meta state, no buttons and a precision of 1 on both axes.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void zoomToolPansAndPinchesWithoutPaintingAndRotateTurnsTheImage() throws Exception {
        EraserActivity activity = open(false);
        EraserImageView view = activity.eraserImageView;
        Bitmap before = activity.workingBitmap.copy(Bitmap.Config.ARGB_8888, false);
        activity.zoomButton.performClick();

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 120, 0));
        // With the zoom tool a one-finger drag pans by exactly the finger's movement: (100, 100)
        // to (130, 120) gives offsets of 30 and 20.
        assertEquals(30, view.offsetX, 0.01);
        assertEquals(20, view.offsetY, 0.01);
        // The action carries pointer index 1, marking the second finger as the one that just went
        // down.
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100);
        pinch(view, MotionEvent.ACTION_MOVE, 100);
        pinch(view, MotionEvent.ACTION_MOVE, 200);
        // Spreading the fingers from 100 to 200 apart doubles the scale, since 200 / 100 = 2.
        assertEquals(2, view.scale, 0.01);
        pinch(view, MotionEvent.ACTION_UP, 200);
        // Neither panning nor pinching changes any pixel while the zoom tool is selected.
        assertTrue(activity.workingBitmap.sameAs(before));

        activity.findViewById(R.id.saplassAnnimation).performClick();
        // Each click on this control turns the view a further 90 degrees.
        assertEquals(90, view.getRotation(), 0);
        activity.findViewById(R.id.saplassAnnimation).performClick();
        assertEquals(180, view.getRotation(), 0);
    }

    @Test
    public void secondFingerEarlyInAStrokeZoomsAndWipesTheStroke() throws Exception {
        EraserActivity activity = open(false);
        EraserImageView view = activity.eraserImageView;
        touch(view, MotionEvent.ACTION_DOWN, 20, 20);
        // Pressing down erases at once, before the finger moves.
        assertEquals(0, activity.workingBitmap.getPixel(20, 20));

        pinch(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100);
        // A second finger arriving early takes the stroke back, so the erased pixel is green
        // again.
        assertEquals(GREEN, activity.workingBitmap.getPixel(20, 20));
        pinch(view, MotionEvent.ACTION_MOVE, 100);
        pinch(view, MotionEvent.ACTION_MOVE, 150);
        // Fingers moving from 100 to 150 apart give a scale of 150 / 100 = 1.5.
        assertEquals(1.5, view.scale, 0.01);
        pinch(view, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 150);
        touch(view, MotionEvent.ACTION_MOVE, 30, 30);
        touch(view, MotionEvent.ACTION_UP, 30, 30);
        // After the second finger lifts, moving the first paints nothing and no undo step is made.
        assertEquals(GREEN, activity.workingBitmap.getPixel(30, 30));
        assertEquals("undo", text(activity.undoButton));
    }

    @Test
    public void smoothOpensTheFeatherScreenWhoseResultTheEraserReloads() throws Exception {
        EraserActivity activity = open(false);
        activity.autoEraserButton.performClick();
        autoErase(activity, 10, 10);

        activity.smoothButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FeatherActivity.class.getName(), started.intent.getComponent().getClassName());
        // The feather screen is started for a result with request code 999.
        assertEquals(999, started.requestCode);

        // the feather screen's back leaves it without a result
        FeatherActivity left = Robolectric.buildActivity(FeatherActivity.class, started.intent).setup().get();
        View back = left.findViewById(R.id.featherTitleAndBackButton);
        assertTrue(Served.idleUntil(back::isClickable));
        back.performClick();
        assertTrue(left.isFinishing());
        // Leaving through back finishes the screen with RESULT_CANCELED, so the eraser gets no new
        // photo.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());

        FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, started.intent).setup().get();
        // the done button is clickable from the start, so the wait is for the loaded photo
        assertTrue(Served.idleUntil(() -> feather.eraserImageView.bitmap != null));
        // level 1 softens the face's edge, level 3 first trims two pixels off it
        assertEquals(170, Color.alpha(feather.workingBitmap.getPixel(40, 50)));
        feather.smoothButton3.performClick();
        assertTrue(Served.idleUntil(() -> feather.workingBitmap.getPixel(40, 50) == 0));
        // With x 40 and 41 trimmed to 0, x 42 is the new edge and gets the same 6-of-9 mean of
        // 170.
        assertEquals(170, Color.alpha(feather.workingBitmap.getPixel(42, 50)));
        feather.findViewById(R.id.featherDoneButton).performClick();
        assertTrue(Served.idleUntil(feather::isFinishing));
        // Done finishes the feather screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(feather).getResultCode());

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        // The eraser reloads the feathered photo, where x 40 was trimmed, and stores it as a new
        // undo step.
        assertTrue(Served.idleUntil(() -> activity.eraserImageView.bitmap.getPixel(40, 50) == 0 && activity.undoButton.isEnabled()));
        // the phone turns: the eraser is made again from its saved state
        Bundle state = new Bundle();
        activity.onSaveInstanceState(state);
        EraserActivity turned = Robolectric.buildActivity(EraserActivity.class, activity.getIntent()).setup(state).get();
        assertTrue(Served.idleUntil(() -> turned.viewNextImage.isClickable() && turned.undoButton.isEnabled()));
        // The trimmed edge survives the rebuild, so the feathered state is read back.
        assertEquals(0, turned.workingBitmap.getPixel(40, 50));
        // the repair brush still brings back the photo, and undo goes back through each step to it
        turned.repairButton.performClick();
        stroke(turned, 10, 30, 10);
        assertEquals(GREEN, turned.workingBitmap.getPixel(20, 10));
        // The three steps are the auto erase, the feather and this repair stroke.
        assertEquals("3", text(turned.undoButton));
        turned.undoButton.performClick();
        // Undoing the repair stroke erases row 10 again.
        assertEquals(0, turned.workingBitmap.getPixel(20, 10));
        // the earlier states are read back from their files
        turned.undoButton.performClick();
        assertTrue(Served.idleUntil(() -> turned.workingBitmap.getPixel(40, 50) == RED));
        // One step further back, the face is whole again while the auto erase still holds.
        assertEquals(0, turned.workingBitmap.getPixel(10, 10));
        turned.undoButton.performClick();
        // Undoing the auto erase finally brings back the photo's green.
        assertTrue(Served.idleUntil(() -> turned.workingBitmap.getPixel(10, 10) == GREEN));
    }

    @Test
    public void nextCapturesTheCutOutAndReturnsIt() throws Exception {
        // This run sets the woman-pick flag before the eraser opens.
        EraserActivity activity = open(true);
        activity.autoEraserButton.performClick();
        autoErase(activity, 10, 10);

        activity.viewNextImage.performClick();
        assertTrue(Served.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The cut-out is handed back in overlayBitmap, and capturedBitmap stays empty.
        assertNull(AppConfig.capturedBitmap);
        Bitmap capture = AppConfig.overlayBitmap;
        EraserImageView view = activity.eraserImageView;
        // The capture is in screen coordinates, so image points are mapped through screenX and
        // screenY before sampling.
        assertEquals(RED, capture.getPixel((int) screenX(view, 50), (int) screenY(view, 50)));
        // Only the alpha is checked for the erased green.
        assertEquals(0, Color.alpha(capture.getPixel((int) screenX(view, 20), (int) screenY(view, 20))));
        // The light green band was not cleared at threshold 25, so it is kept in the capture.
        assertEquals(LIGHT_GREEN, capture.getPixel((int) screenX(view, 90), (int) screenY(view, 50)));
    }

    private static TapTargetView hint(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only the decor view's direct children are checked; null means no hint is showing.
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof TapTargetView)
                return (TapTargetView) decor.getChildAt(i);
        return null;
    }

    @Test
    public void autoEraseAndSmoothHintsShowOnFirstUseOnly() throws Exception {
        EraserActivity first = open(false);
        TapTargetView autoHint = hint(first);
        assertNotNull(autoHint);
        // Tapping the first hint selects the auto eraser and brings up a second, different hint.
        autoHint.performClick();
        assertTrue(first.autoEraserButton.isSelected());
        TapTargetView smoothHint = hint(first);
        assertNotNull(smoothHint);
        assertTrue(smoothHint != autoHint);
        smoothHint.performClick();
        assertNull(hint(first));
        // Tapping the smooth hint removes it and opens the feather screen with request code 999.
        assertEquals(999, shadowOf(first).getNextStartedActivityForResult().requestCode);

        // The second open, with the static field cleared again, finds no hint, so the first use is
        // remembered apart from that field.
        PrefsHelper.prefs = null;
        assertNull(hint(open(false)));
    }
}
