/*
 * Runs a photo eraser screen. A cropped image is loaded into a working bitmap that the user edits
 * in one of three ways: erasing by hand, erasing with a native flood fill, or repairing, which
 * copies pixels back from the base image. Marker strokes go on a separate layer. Each finished
 * edit copies the working bitmap, puts the copy in an LruCache under a new file name at the front
 * of undoList, and writes it to a file on a background task. Undo and redo move keys between
 * undoList and redoList and redraw from the cache, or from the file when the cache has lost the
 * entry. The history lists and brush settings go into the instance Bundle and are read back in
 * onCreate. LoadStateTask, started once from onResume, creates the canvases that every touch
 * handler draws on. A result from another screen reloads the image through LoadCroppedImageTask,
 * and the next button captures the frame layout into AppConfig and finishes.
 */
package com.ixdator.android.eraser;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.LruCache;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import app.listeners.AppConfig;
import app.listeners.PrefsHelper;

import birthday.master.prewedding.photo.suit.R;

import eraser.listeners.AdLoadListener;
import eraser.listeners.AutoEraseTapTargetListener;
import eraser.listeners.BackClickListener;
import eraser.listeners.BitmapStorage;
import eraser.listeners.CaptureCutOutClickListener;
import eraser.listeners.CursorOffsetSeekListener;
import eraser.listeners.CursorRadiusSeekListener;
import eraser.listeners.ExitExtractModeListener;
import eraser.listeners.LoadCroppedImageAnimEndListener;
import eraser.listeners.LoadStateAnimEndListener;
import eraser.listeners.LoadingDialog;
import eraser.listeners.NoOpDialogListener;
import eraser.listeners.OpenFeatherListener;
import eraser.listeners.RotateClickListener;
import eraser.listeners.SmoothTapTargetListener;

import java.util.ArrayList;

/**
 * Listens for clicks on the undo, redo and tool buttons and for touches on the eraser view. All
 * bitmaps, canvases and history lists are public fields that the inner tasks and the outside
 * listener classes share.
 */
public class EraserActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static EraserActivity instance;
    /**
     * Starts at 10. Each load task replaces it with a value computed from free storage and the
     * image size, clamped to the range 5 to 200. SaveUndoStateTask trims undoList against it.
     */
    public long maxUndoCount = 10L;
    /**
     * Set to true when a flood fill finishes. Cleared by any touch on the eraser view and by any
     * click other than the auto-erase button.
     */
    public boolean hasUnsavedEdit = false;
    /**
     * While true, updateUndoRedoButtons keeps undo and redo disabled, and tool clicks must first
     * leave this mode through leaveExtractMode.
     */
    public boolean extractMode = false;
    /**
     * When set, leaveExtractMode saves the current working bitmap as a new undo state before
     * clearing it.
     */
    public boolean pendingReset = false;
    public EraserImageView eraserImageView;
    /**
     * Base image of the edit history. The repair brush copies pixels from it, so restored areas
     * show the image as it was first loaded.
     */
    public Bitmap originalBitmap;
    public double imageHeight;
    public double imageWidth;
    /**
     * Id of the tool button to select after loading. It comes from the Bundle, or is the manual
     * eraser on a fresh start.
     */
    public int eraserButtonId;
    public Canvas markerCanvas;
    public Bitmap markerBitmap;
    /**
     * Maps state file names to their decoded bitmaps and is sized in bytes in onCreate. A miss
     * means the state must be read back from its file.
     */
    public LruCache bitmapCache;
    /**
     * Image being edited and shown by eraserImageView. The erasers, the repair brush and the flood
     * fill all change it through workingCanvas or setPixels.
     */
    public Bitmap workingBitmap;
    public Canvas workingCanvas;
    /**
     * State file names, newest first. Index 0 is the state that workingBitmap shows, and the last
     * entry is the base image that trimming never removes.
     */
    public ArrayList undoList;
    /**
     * Undone state file names, with the most recently undone at index 0. Cleared whenever a new
     * undo state is saved.
     */
    public ArrayList redoList;
    public Button undoButton;
    public Button redoButton;
    public ImageView manualEraserButton;
    public ImageView repairButton;
    public ImageView zoomButton;
    /**
     * Brush size shared by the manual eraser and the repair tool, shown on the seek bar. Defaults
     * to 15.
     */
    public double repairSizeDip;
    /**
     * Seek bar value for the auto tool. It is cast to int and passed as the threshold to
     * nativeFloodFill. Defaults to 25.
     */
    public double autoThreshold;
    public Paint markerPaint;
    public Paint manualPaint;
    public Paint alphaMaskPaint;
    public Paint repairPaint;
    public Paint srcInPaint;
    public Paint srcPaint;
    /**
     * Scratch layer the size of the image. Each repair segment builds its result here before
     * copying it into workingBitmap.
     */
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;
    /**
     * Bounding box of the current repair segment in image pixels, clamped to the image, so only
     * that area is composited.
     */
    public Rect dirtyRect;
    /**
     * Holds the cursor radius times two, so it is the stroke width. Circles for a single tap use
     * half of it as their radius.
     */
    public double brushRadius;
    /**
     * Set when a second pointer appears during a non-zoom gesture. Until the following ACTION_UP,
     * single-pointer events are swallowed instead of drawing.
     */
    public Boolean twoFingerActive = false;
    /**
     * Together with lastY, the previous cursor point in image coordinates, where the next stroke
     * segment starts.
     */
    public double lastX;
    public double lastY;
    /**
     * Number of ACTION_MOVE events since the last ACTION_DOWN. A second finger arriving before 5
     * moves discards the partial stroke instead of saving it.
     */
    public int moveCount = 0;
    public TextView seekBarTitleText;
    public SeekBar eraserSeekBar;
    public TextView seekBarValueText;
    public SeekBar offsetSeekBar;
    public TextView offsetTitleText;
    public LoadingDialog progressDialog;
    public Bitmap croppedBitmap;
    public Typeface typeface;
    public ImageView autoEraserButton;
    public ImageView viewBackImage;
    public ImageView viewNextImage;
    public FrameLayout eraserFrame;
    /**
     * Ensures onResume starts LoadStateTask only once for this activity instance.
     */
    public boolean initialized = false;
    /**
     * Saved to and read back from the Bundle. Starts true on a fresh start.
     */
    public boolean isBright = true;
    public PrefsHelper tutorialHelper;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Marker layer states, newest first. LoadStateTask always leaves at least one blank entry, and
     * ClearCacheTask trims the list back to its oldest entry.
     */
    public ArrayList extractorUndoList;
    /**
     * Undone marker states, emptied by ClearCacheTask.
     */
    public ArrayList extractorRedoList;
    /**
     * Recycled and cleared by ClearCacheTask when extract mode ends.
     */
    public Bitmap extractBitmap = null;
    public ImageView smoothButton;
    public FrameLayout captureLayout;
    /**
     * Set to this activity in onCreate and used as the Context for the helpers and the capture
     * dialog.
     */
    public Context appContext;
    /**
     * Passed to selectTool alongside the eraser id. It is read from the Bundle, so it stays 0 on a
     * fresh start.
     */
    public int extractorButtonId;
    public int rotation = 0;

    /**
     * Static accessor returning the interstitial ad held by the given activity.
     */
    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(EraserActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Static entry point that shows the smooth tutorial on the given activity.
     */
    public static void onSmoothTutorialRequested(EraserActivity activity) {
        activity.showSmoothTutorial();
    }

    static {
        // Loads the native library named "eraser" when the class is initialized, before any call
        // to nativeFloodFill.
        System.loadLibrary("eraser");
    }


    /**
     * Takes a row-major ARGB pixel buffer of width by height, the index of the seed pixel in that
     * buffer, and an integer threshold. FloodFillTask writes the same array back into the bitmap
     * after the call, so any result is read from the array.
     */
    public native void nativeFloodFill(int[] pixels, int width, int height, int seedIndex, int threshold);

    /**
     * Redo path for a state whose bitmap the cache has dropped. It decodes the state file off the
     * UI thread, then applies it the same way onClick does on a cache hit.
     */
    class RedoTask extends AsyncTask {
        public String stateKey;

        public RedoTask(String stateKey) {
            this.stateKey = stateKey;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // Runs on a background thread. A null bitmap, from a missing or unreadable file,
            // leaves both lists and the canvas unchanged.
            return BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, this.stateKey));
        }

        @Override
        public final void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            if (bitmap != null) {
                // Puts the bitmap back in the cache, so the next undo or redo of this key needs no
                // file read.
                EraserActivity.this.bitmapCache.put(this.stateKey, bitmap);
                // The canvas is cleared first because drawing alone blends over the old pixels.
                // Areas that are transparent in the restored state would otherwise keep the
                // previous content.
                EraserActivity.this.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                EraserActivity.this.workingCanvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                EraserActivity.this.eraserImageView.invalidate();
                // The key moves from the front of redoList to the front of undoList and becomes
                // the current state. For example, undo [b, a] with redo [c] becomes undo [c, b, a]
                // with redo [].
                EraserActivity.this.undoList.add(0, this.stateKey);
                EraserActivity.this.redoList.remove(this.stateKey);
            }

            // Runs whether or not loading worked, because onClick disabled both buttons before
            // starting this task.
            EraserActivity.this.dismissProgressDialog();
            EraserActivity.this.updateUndoRedoButtons(true);
            super.onPostExecute(bitmap);
        }

        @Override
        public final void onPreExecute() {
            // Each task replaces progressDialog with its own dialog, and dismissProgressDialog
            // closes whichever dialog the field holds when it is called.
            EraserActivity.this.progressDialog = new LoadingDialog(EraserActivity.this);
            EraserActivity.this.progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Undo path for a state whose bitmap the cache has dropped. It loads the state below the
     * current one, at undoList index 1, from its file.
     */
    class UndoTask extends AsyncTask {
        public final String stateKey;

        public UndoTask(String stateKey) {
            this.stateKey = stateKey;
        }

        @Override
        public final Object doInBackground(Object[] params) {
            return BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, this.stateKey));
        }

        @Override
        public final void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            if (bitmap != null) {
                EraserActivity.this.bitmapCache.put(this.stateKey, bitmap);
                EraserActivity.this.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                EraserActivity.this.workingCanvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                EraserActivity.this.eraserImageView.invalidate();
                // The current key at index 0 goes to the front of redoList. Removing it leaves the
                // loaded state at index 0. For example, undo [c, b, a] becomes [b, a] and redo
                // becomes [c].
                String currentKey = (String) EraserActivity.this.undoList.get(0);
                EraserActivity.this.redoList.add(0, currentKey);
                EraserActivity.this.undoList.remove(currentKey);
            }

            // Closes the dialog and resets the buttons on success and failure alike, so they are
            // not left disabled after a failed read.
            EraserActivity.this.dismissProgressDialog();
            EraserActivity.this.updateUndoRedoButtons(true);
            super.onPostExecute(bitmap);
        }

        @Override
        public final void onPreExecute() {
            EraserActivity.this.progressDialog = new LoadingDialog(EraserActivity.this);
            EraserActivity.this.progressDialog.show();
            super.onPreExecute();
        }
    }


    /**
     * Runs the auto-erase flood fill on the part of the image visible on screen: the region of
     * regionWidth by regionHeight at regionLeft, regionTop, seeded at the image point seedX, seedY.
     */
    class FloodFillTask extends AsyncTask {
        /**
         * Width of the region in pixels. It is also the row stride of the buffer passed to the
         * native fill.
         */
        public final int regionWidth;
        public final int seedY;
        public final int regionTop;
        public final int seedX;
        public final int regionLeft;
        public final int regionHeight;


        public FloodFillTask(int regionWidth, int seedY, int regionTop, int seedX, int regionLeft, int regionHeight) {
            this.regionWidth = regionWidth;
            this.seedY = seedY;
            this.regionTop = regionTop;
            this.seedX = seedX;
            this.regionLeft = regionLeft;
            this.regionHeight = regionHeight;
        }

        @Override
        public final Boolean doInBackground(Object[] params) {
            long startTime = System.currentTimeMillis();
            // Buffer for the visible region only, sized width times height, so the fill never
            // reaches outside the visible part of the image.
            int[] pixels = new int[regionWidth * regionHeight];
            // Copies the region row by row with stride regionWidth, so image pixel (x, y) lands at
            // regionWidth*(y-regionTop)+(x-regionLeft). For example, a region at left 100, top 50,
            // width 400 with the seed at (150, 60) gives index 4050.
            EraserActivity.this.workingBitmap.getPixels(pixels, 0, regionWidth, regionLeft, regionTop, regionWidth, regionHeight);
            // the fourth argument is the seed's index inside the region buffer
            EraserActivity.this.nativeFloodFill(pixels, regionWidth, regionHeight, regionWidth * (seedY - regionTop) + (seedX - regionLeft), (int) EraserActivity.this.autoThreshold);
            // Writes the changed buffer back into the same rectangle of workingBitmap, which
            // replaces the region's pixels.
            EraserActivity.this.workingBitmap.setPixels(pixels, 0, regionWidth, regionLeft, regionTop, regionWidth, regionHeight);
            long endTime = System.currentTimeMillis();
            StringBuilder log = new StringBuilder("floodFill : ");
            log.append(endTime - startTime);
            // onPostExecute does not read the result, so returning null has no effect there.
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            // The view reference is checked for null before redrawing.
            if (EraserActivity.this.eraserImageView != null)
                EraserActivity.this.eraserImageView.invalidate();
            // The filled image becomes a new undo state. hasUnsavedEdit is set afterwards, and it
            // stays set because clicking the auto button does not clear it.
            EraserActivity.this.saveUndoState();
            EraserActivity.this.hasUnsavedEdit = true;
            EraserActivity.this.dismissProgressDialog();
            super.onPostExecute(result);
        }

        @Override
        public final void onPreExecute() {
            EraserActivity.this.progressDialog = new LoadingDialog(EraserActivity.this);
            EraserActivity.this.progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Drops marker history when extract mode ends. It deletes the state files of all but the
     * oldest marker entry and of every redo entry, then empties the marker layer.
     */
    class ClearCacheTask extends AsyncTask {
        public ClearCacheTask() {
        }

        @Override
        public final Boolean doInBackground(Object[] params) {

            // Removes from the front, which is newest first, until one entry is left. For example,
            // [m3, m2, m1] deletes the files of m3 and m2 and keeps [m1], the blank state that
            // LoadStateTask stored.
            while (EraserActivity.this.extractorUndoList.size() > 1) {
                BitmapStorage.deleteFile(EraserActivity.this, (String) EraserActivity.this.extractorUndoList.get(0));
                EraserActivity.this.extractorUndoList.remove(0);
            }

            // Every undone marker state is deleted, both its file and its list entry.
            while (EraserActivity.this.extractorRedoList.size() > 0) {
                BitmapStorage.deleteFile(EraserActivity.this, (String) EraserActivity.this.extractorRedoList.get(0));
                EraserActivity.this.extractorRedoList.remove(0);
            }

            if (EraserActivity.this.extractBitmap != null) {
                // The bitmap is recycled before the field is cleared, so its pixel memory is
                // released without waiting for garbage collection.
                EraserActivity.this.extractBitmap.recycle();
                EraserActivity.this.extractBitmap = null;
            }

            // Clears the marker layer that eraserImageView draws, so the display shows no marker
            // afterwards.
            EraserActivity.this.markerCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Deletes one state file on a background thread. revertToPreviousState uses it for the state
     * it drops.
     */
    class DeleteFileTask extends AsyncTask<Object, Void, Boolean> {
        public final String stateKey;

        /**
         * Holds the file name that doInBackground deletes.
         */
        public DeleteFileTask(String stateKey) {
            this.stateKey = stateKey;
        }

        @Override
        public final Boolean doInBackground(Object[] params) {
            BitmapStorage.deleteFile(EraserActivity.this, this.stateKey);
            return null;
        }
    }


    /**
     * First load of the screen. It rebuilds the edit history from files when restored lists exist,
     * or starts a new history from the cropped image file. It creates every canvas the touch
     * handlers draw on and computes maxUndoCount.
     */
    public class LoadStateTask extends AsyncTask<Object, Void, Boolean> {
        public final EraserActivity activity = EraserActivity.this;
        public LoadStateTask() {
        }

        @Override
        public final Boolean doInBackground(Object[] params) {
            long startTime = System.currentTimeMillis();
            // A non-empty undoList can only come from the Bundle in onCreate. The base state is
            // its last entry and the current state its first.
            if (EraserActivity.this.undoList.size() > 0) {
                String baseKey = (String) EraserActivity.this.undoList.get(EraserActivity.this.undoList.size() - 1);
                Bitmap baseBitmap = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, baseKey));
                // Returning false makes onPostExecute finish the activity, because there is no
                // image to edit.
                if (baseBitmap == null) {
                    return false;
                }
                EraserActivity.this.bitmapCache.put(baseKey, baseBitmap);

                // originalBitmap is the base state, not the current one, so repair can bring back
                // pixels erased in any earlier step.
                EraserActivity.this.originalBitmap = baseBitmap;
                EraserActivity.this.imageWidth = EraserActivity.this.originalBitmap.getWidth();
                EraserActivity.this.imageHeight = EraserActivity.this.originalBitmap.getHeight();
                String currentKey = (String) EraserActivity.this.undoList.get(0);
                Bitmap currentBitmap = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, currentKey));
                EraserActivity.this.bitmapCache.put(currentKey, currentBitmap);
                // workingBitmap is a separate bitmap of the image size with the current state
                // drawn into it, so edits never change the cached state bitmaps.
                EraserActivity.this.workingBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
                EraserActivity.this.workingCanvas = new Canvas(EraserActivity.this.workingBitmap);
                EraserActivity.this.workingCanvas.drawBitmap(currentBitmap, 0.0F, 0.0F, null);
            } else {
                // No history: the cropped file becomes both the base image and the only state.
                Bitmap croppedImage = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, "cropped.bitmapbytes"));
                if (croppedImage == null) {
                    return false;
                }

                EraserActivity.this.originalBitmap = croppedImage;
                EraserActivity.this.imageWidth = EraserActivity.this.originalBitmap.getWidth();
                EraserActivity.this.imageHeight = EraserActivity.this.originalBitmap.getHeight();
                EraserActivity.this.workingBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
                EraserActivity.this.workingCanvas = new Canvas(EraserActivity.this.workingBitmap);
                EraserActivity.this.workingCanvas.drawBitmap(EraserActivity.this.originalBitmap, 0.0F, 0.0F, null);
                // With undoList now holding only this key, updateUndoRedoButtons keeps undo
                // disabled, since the base state cannot be undone.
                EraserActivity.this.undoList.add(0, "cropped.bitmapbytes");
                EraserActivity.this.bitmapCache.put("cropped.bitmapbytes", croppedImage);
            }

            // The overlay and marker layers are always created blank at the image size, whichever
            // branch ran.
            EraserActivity.this.overlayBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
            EraserActivity.this.overlayCanvas = new Canvas(EraserActivity.this.overlayBitmap);
            EraserActivity.this.markerBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
            EraserActivity.this.markerCanvas = new Canvas(EraserActivity.this.markerBitmap);
            // Restored marker history: only the newest marker state, at index 0, is drawn onto the
            // layer.
            if (EraserActivity.this.extractorUndoList.size() > 0) {
                String markerKey = (String) EraserActivity.this.extractorUndoList.get(0);
                Bitmap savedMarker = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, markerKey));
                // An unreadable marker file leaves the marker layer blank.
                if (savedMarker != null) {
                    EraserActivity.this.bitmapCache.put(markerKey, savedMarker);
                    EraserActivity.this.markerCanvas.drawBitmap(savedMarker, 0.0F, 0.0F, null);
                }
            } else {
                // Fresh start: a blank copy of the marker layer is cached and stored as the first
                // marker state, which ClearCacheTask later keeps.
                Bitmap emptyMarker = EraserActivity.this.markerBitmap.copy(Bitmap.Config.ARGB_8888, true);
                String markerKey = BitmapStorage.createUndoFileName();
                EraserActivity.this.bitmapCache.put(markerKey, emptyMarker);
                EraserActivity.this.extractorUndoList.add(0, markerKey);
                BitmapStorage.saveBytes(EraserActivity.this, markerKey, BitmapStorage.bitmapToBytes(emptyMarker));
            }

            // Image size in KB, floored to 1 so the division below cannot be by zero.
            long imageKiloBytes = EraserActivity.this.originalBitmap.getByteCount() / 1024L;
            LoadStateTask.class.getSimpleName();
            imageKiloBytes = Math.max(imageKiloBytes, 1L);
            LoadStateTask.class.getSimpleName();
            long availableKiloBytes = BitmapStorage.getAvailableKiloBytes(EraserActivity.this);
            // Integer arithmetic. For example, 500000 KB free and a 1000x1000 ARGB image of 3906
            // KB give 500000/3906 = 128, then 128/3 = 42. The clamps then keep the value between 5
            // and 200.
            EraserActivity.this.maxUndoCount = availableKiloBytes / imageKiloBytes / 3L;
            EraserActivity.this.maxUndoCount = Math.max(EraserActivity.this.maxUndoCount, 5L);
            EraserActivity.this.maxUndoCount = Math.min(EraserActivity.this.maxUndoCount, 200L);
            LoadStateTask.class.getSimpleName();
            StringBuilder log = new StringBuilder("maxUndoRedoCount :");
            log.append(EraserActivity.this.maxUndoCount);
            log.append(", (");
            log.append(availableKiloBytes);
            log.append("/");
            log.append(imageKiloBytes);
            log.append(")");
            log.append("/3");
            long now = System.currentTimeMillis();
            // Pads the background work to at least 500 ms. For example, finishing after 120 ms
            // sleeps another 380 ms. An interrupt ends the wait early and is ignored.
            long elapsed = now - startTime;
            if (elapsed < 500L) {
                try {
                    Thread.sleep(500 - elapsed);
                } catch (InterruptedException ignored) {
                }

            }

            // True only when both the base and working bitmaps exist.
            return EraserActivity.this.originalBitmap != null && EraserActivity.this.workingBitmap != null;
        }

        @Override
        public final void onPostExecute(Boolean loaded) {
            // On failure, or when the view is missing, the activity finishes instead of showing an
            // empty editor.
            if (loaded && EraserActivity.this.eraserImageView != null) {
                EraserActivity.this.updateUndoRedoButtons(true);
                // The view gets the working, original and marker bitmaps that the touch handlers
                // draw into.
                EraserActivity.this.eraserImageView.setBitmap(EraserActivity.this.workingBitmap);
                EraserActivity.this.eraserImageView.setOriginalBitmap(EraserActivity.this.originalBitmap);
                EraserActivity.this.eraserImageView.setMarkerBitmap(EraserActivity.this.markerBitmap);
                EraserActivity.this.eraserImageView.invalidate();
                // Selects the tool saved in the Bundle, or the manual eraser on a fresh start,
                // which also configures the seek bar and view mode.
                EraserActivity.this.selectTool(EraserActivity.this.eraserButtonId, EraserActivity.this.extractorButtonId);
                // Fades the view in over 500 ms. The listener receives this task.
                ObjectAnimator animator = ObjectAnimator.ofFloat(EraserActivity.this.eraserImageView, View.ALPHA, 0.0F, 1.0F);
                animator.setDuration(500L);
                animator.addListener(new LoadStateAnimEndListener(this));
                animator.start();
            } else {
                EraserActivity.this.finish();
            }

            // Closes the dialog in both branches.
            EraserActivity.this.dismissProgressDialog();
            super.onPostExecute(loaded);
        }

        @Override
        public final void onPreExecute() {
            EraserActivity.this.progressDialog = new LoadingDialog(EraserActivity.this);
            EraserActivity.this.progressDialog.show();
            super.onPreExecute();
        }
    }

    /**
     * Writes one undo snapshot to a file, then removes redo history and trims old undo states.
     */
    class SaveUndoStateTask extends AsyncTask<Object, Void, Boolean> {
        public final Bitmap bitmap;
        /**
         * File name under which the snapshot is saved. saveUndoState has already put it at the
         * front of undoList.
         */
        public final String stateKey;

        public SaveUndoStateTask(Bitmap bitmap, String stateKey) {
            this.bitmap = bitmap;
            this.stateKey = stateKey;
        }

        @Override
        public final Boolean doInBackground(Object[] params) {
            // The file is written before trimming, so the new state is on disk before any older
            // file is removed.
            BitmapStorage.saveBytes(EraserActivity.this, stateKey, BitmapStorage.bitmapToBytes(bitmap));
            // The lists are changed under the activity's lock, which saveUndoState also takes to add
            // its key on the UI thread.
            synchronized (EraserActivity.this) {
                // A new edit makes the redo history invalid, so its files are deleted along with
                // the list entries.
                while (EraserActivity.this.redoList.size() > 0) {
                    BitmapStorage.deleteFile(EraserActivity.this, (String) EraserActivity.this.redoList.get(0));
                    EraserActivity.this.redoList.remove(0);
                }

                // keep the base image at the end and trim the oldest states before it
                while (EraserActivity.this.undoList.size() > EraserActivity.this.maxUndoCount && EraserActivity.this.undoList.size() > 3) {
                    SaveUndoStateTask.class.getSimpleName();
                    StringBuilder log = new StringBuilder("DeleteUndoArray : ");
                    log.append(EraserActivity.this.undoList.size());
                    // Index size-2 skips the base image at the end of the list.
                    int index = EraserActivity.this.undoList.size() - 2;
                    BitmapStorage.deleteFile(EraserActivity.this, (String) EraserActivity.this.undoList.get(index));
                    EraserActivity.this.undoList.remove(index);
                }
            }

            return null;
        }

        @Override
        public final void onPostExecute(Boolean result) {
            // Re-enables the buttons that saveUndoState disabled, now showing the trimmed counts.
            EraserActivity.this.updateUndoRedoButtons(true);
            super.onPostExecute(result);
        }
    }

    /**
     * Reloads from the feathered image file after a result comes back from another screen. Unlike
     * LoadStateTask, it does not restore or store any marker history; the reloaded image becomes a
     * new undo state, while originalBitmap stays the photo the repair brush restores from.
     */
    public class LoadCroppedImageTask extends AsyncTask<Object, Void, Boolean> {
        /**
         * Reference to the enclosing activity.
         */
        public final EraserActivity activity = EraserActivity.this;
        /**
         * Reads the feathered file and rebuilds the working, overlay and marker bitmaps. It
         * returns false when the file cannot be read.
         */
        public final Boolean loadCroppedImage() {
            long startTime = System.currentTimeMillis();
            Bitmap croppedImage = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(EraserActivity.this, "feathered.bitmapbytes"));
            // croppedBitmap holds the feathered image. It is null when the read failed.
            EraserActivity.this.croppedBitmap = croppedImage;
            if (EraserActivity.this.croppedBitmap == null) {
                return false;
            } else {
                // Sizes come from originalBitmap, so it must already be set by LoadStateTask. The
                // feathered image is drawn at 0,0 into a bitmap of the original's size.
                EraserActivity.this.imageWidth = EraserActivity.this.originalBitmap.getWidth();
                EraserActivity.this.imageHeight = EraserActivity.this.originalBitmap.getHeight();
                EraserActivity.this.workingBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
                EraserActivity.this.workingCanvas = new Canvas(EraserActivity.this.workingBitmap);
                EraserActivity.this.workingCanvas.drawBitmap(croppedImage, 0.0F, 0.0F, null);
                EraserActivity.this.overlayBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
                EraserActivity.this.overlayCanvas = new Canvas(EraserActivity.this.overlayBitmap);
                // The marker layer is replaced with a blank one, while the extractor lists stay as
                // they were.
                EraserActivity.this.markerBitmap = Bitmap.createBitmap((int) EraserActivity.this.imageWidth, (int) EraserActivity.this.imageHeight, Bitmap.Config.ARGB_8888);
                EraserActivity.this.markerCanvas = new Canvas(EraserActivity.this.markerBitmap);
                long imageKiloBytes = EraserActivity.this.originalBitmap.getByteCount() / 1024L;
                LoadCroppedImageTask.class.getSimpleName();
                // Same storage-based undo limit as in LoadStateTask, with the image size floored
                // to 1 KB.
                imageKiloBytes = Math.max(imageKiloBytes, 1L);
                LoadCroppedImageTask.class.getSimpleName();
                long availableKiloBytes = BitmapStorage.getAvailableKiloBytes(EraserActivity.this);
                EraserActivity.this.maxUndoCount = availableKiloBytes / imageKiloBytes / 3L;
                EraserActivity.this.maxUndoCount = Math.max(EraserActivity.this.maxUndoCount, 5L);
                EraserActivity.this.maxUndoCount = Math.min(EraserActivity.this.maxUndoCount, 200L);
                LoadCroppedImageTask.class.getSimpleName();
                StringBuilder log = new StringBuilder("maxUndoRedoCount :");
                log.append(EraserActivity.this.maxUndoCount);
                log.append(", (");
                log.append(availableKiloBytes);
                log.append("/");
                log.append(imageKiloBytes);
                log.append(")");
                log.append("/3");
                long now = System.currentTimeMillis();
                long elapsed = now - startTime;
                // Pads the work to at least 500 ms, as LoadStateTask does.
                if (elapsed < 500L) {
                    try {
                        Thread.sleep(500L - elapsed);
                    } catch (InterruptedException ignored) {
                    }

                }

                // True only when both the base and working bitmaps exist.
                return EraserActivity.this.originalBitmap != null && EraserActivity.this.workingBitmap != null;
            }
        }

        @Override
        public final void onPostExecute(Boolean loaded) {
            if (loaded && EraserActivity.this.eraserImageView != null) {
                EraserActivity.this.updateUndoRedoButtons(true);
                EraserActivity.this.eraserImageView.setBitmap(EraserActivity.this.workingBitmap);
                EraserActivity.this.eraserImageView.setOriginalBitmap(EraserActivity.this.originalBitmap);
                EraserActivity.this.eraserImageView.setMarkerBitmap(EraserActivity.this.markerBitmap);
                EraserActivity.this.eraserImageView.invalidate();
                // The reloaded image becomes the newest undo state, which also clears redoList
                // through SaveUndoStateTask.
                EraserActivity.this.saveUndoState();
                EraserActivity.this.selectTool(EraserActivity.this.eraserButtonId, EraserActivity.this.extractorButtonId);
                ObjectAnimator animator = ObjectAnimator.ofFloat(EraserActivity.this.eraserImageView, View.ALPHA, 0.0F, 1.0F);
                animator.setDuration(500L);
                animator.addListener(new LoadCroppedImageAnimEndListener(this));
                animator.start();
            } else {
                // A failed reload finishes the activity.
                EraserActivity.this.finish();
            }

            EraserActivity.this.dismissProgressDialog();
            super.onPostExecute(loaded);
        }

        @Override
        public final void onPreExecute() {
            EraserActivity.this.progressDialog = new LoadingDialog(EraserActivity.this);
            EraserActivity.this.progressDialog.show();
            super.onPreExecute();
        }

        @Override
        public final Boolean doInBackground(Object[] params) {
            return this.loadCroppedImage();
        }
    }

    /**
     * Finishes the screen with a capture of the frame layout. All work runs on the UI thread in
     * onPreExecute and onPostExecute, and the background step returns null.
     */
    public class CaptureCutOutTask extends AsyncTask<Void, Void, String> {
        /**
         * Dialog shown in onPreExecute and cancelled in onPostExecute.
         */
        public ProgressDialog progressDialog;

        @Override
        public String doInBackground(Void... params) {
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Closes the dialog opened in onPreExecute.
            this.progressDialog.cancel();
            // Tells the calling screen that the capture was stored.
            EraserActivity.this.setResult(Activity.RESULT_OK);

            // The ad is only shown when isLoaded() reports it ready. Any exception is swallowed so
            // that finish() below always runs.
            try {
                if (EraserActivity.this.interstitialAd.isLoaded()) {
                    EraserActivity.this.interstitialAd.show();
                }
            } catch (Exception ignored) {
            }

            EraserActivity.this.finish();

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The layout is captured here, on the UI thread that draws it.
            EraserActivity.this.captureLayout.setDrawingCacheEnabled(true);
            // Builds the capture from the layout's drawing cache, which is enabled only around
            // this call.
            Bitmap capture = Bitmap.createBitmap(EraserActivity.this.captureLayout.getDrawingCache());
            EraserActivity.this.captureLayout.setDrawingCacheEnabled(false);
            // Which AppConfig field gets the capture depends on AppConfig.isWomanPick.
            if (AppConfig.isWomanPick) {
                AppConfig.overlayBitmap = capture;
            } else {
                AppConfig.capturedBitmap = capture;
            }
            // appContext is this activity, which the dialog needs to show.
            this.progressDialog = new ProgressDialog(EraserActivity.this.appContext);
            this.progressDialog.setMessage("Please Wait ...");
            this.progressDialog.show();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        EraserActivity.class.getSimpleName();
        super.onRestoreInstanceState(bundle);
        EraserActivity.class.getSimpleName();

        try {
            this.repairSizeDip = bundle.getDouble("KEY_OF_ERASER_WIDTH_DIP");
            this.autoThreshold = bundle.getDouble("KEY_OF_AUTO_THRESHOLD");

        } catch (Exception ignored) {
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        bundle.putStringArrayList("KEY_OF_UNDO_ARRAY_LIST_ERASER", this.undoList);
        bundle.putStringArrayList("KEY_OF_REDO_ARRAY_LIST_ERASER", this.redoList);
        bundle.putStringArrayList("KEY_OF_UNDO_ARRAY_LIST_EXTRACTOR", this.extractorUndoList);
        bundle.putStringArrayList("KEY_OF_REDO_ARRAY_LIST_EXTRACTOR", this.extractorRedoList);
        bundle.putDouble("KEY_OF_ERASER_WIDTH_DIP", this.repairSizeDip);
        bundle.putDouble("KEY_OF_AUTO_THRESHOLD", this.autoThreshold);
        bundle.putBoolean("KEY_OF_IS_BRIGHT", this.isBright);
        // Takes the first selected button in the order auto, manual, repair, zoom. With none
        // selected it falls back to the manual eraser.
        int selectedId;
        if (this.autoEraserButton.isSelected()) {
            selectedId = this.autoEraserButton.getId();
        } else if (this.manualEraserButton.isSelected()) {
            selectedId = this.manualEraserButton.getId();
        } else if (this.repairButton.isSelected()) {
            selectedId = this.repairButton.getId();
        } else if (this.zoomButton.isSelected()) {
            selectedId = this.zoomButton.getId();
        } else {
            selectedId = this.manualEraserButton.getId();
        }

        bundle.putInt("KEY_OF_SELECTED_ERASER_BUTTON_ID", selectedId);
        // The extractor key receives the same id as the eraser key.
        bundle.putInt("KEY_OF_SELECTED_EXTRACTOR_BUTTON_ID", selectedId);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Any click except the auto-erase button clears hasUnsavedEdit.
        if (view.getId() != R.id.AutoEraserButton)
            this.hasUnsavedEdit = false;
        switch (view.getId()) {
            case R.id.eraserRedoButton:
                // A cache hit applies the redo at once. A miss hands the key to RedoTask, and both
                // buttons stay disabled until that task finishes.
                if (this.redoList.size() > 0) {
                    this.updateUndoRedoButtons(false);
                    String redoKey = (String) this.redoList.get(0);
                    Bitmap redoBitmap = (Bitmap) this.bitmapCache.get(redoKey);
                    if (redoBitmap != null) {
                        this.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                        this.workingCanvas.drawBitmap(redoBitmap, 0.0F, 0.0F, null);
                        this.eraserImageView.invalidate();
                        this.undoList.add(0, redoKey);
                        this.redoList.remove(redoKey);
                        this.updateUndoRedoButtons(true);
                    } else {
                        (new RedoTask(redoKey)).execute();
                    }
                }
                break;
            case R.id.eraserUndoButton:
                // At least two entries are needed, because the current state is index 0 and the
                // state to return to is index 1. The base image at the end is never undone.
                if (this.undoList.size() > 1) {
                    this.updateUndoRedoButtons(false);
                    String previousKey = (String) this.undoList.get(1);
                    Bitmap previousBitmap = (Bitmap) this.bitmapCache.get(previousKey);
                    if (previousBitmap != null) {
                        this.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                        this.workingCanvas.drawBitmap(previousBitmap, 0.0F, 0.0F, null);
                        this.eraserImageView.invalidate();
                        // The current key moves to the front of redoList. For example, undo [c, b,
                        // a] becomes [b, a] and redo becomes [c].
                        String currentKey = (String) this.undoList.get(0);
                        this.redoList.add(0, currentKey);
                        this.undoList.remove(currentKey);
                        this.updateUndoRedoButtons(true);
                    } else {
                        (new UndoTask(previousKey)).execute();
                    }
                }
                break;

            case R.id.AutoEraserButton:
            case R.id.eraserRepairButton:
            case R.id.eraserManualButton:
            case R.id.eraserZoomButton:
                // Outside extract mode the tool is switched directly.
                if (!this.extractMode) {
                    Log.d("zoom", "isUndoPresses");
                    selectTool(view.getId(), this.extractorButtonId);


                } else if (this.extractorUndoList.size() < 2 && this.extractorRedoList.size() == 0) {

                    // Leaves extract mode without asking when the marker history holds only its
                    // initial entry and nothing to redo.
                    this.leaveExtractMode();
                    selectTool(view.getId(), this.extractorButtonId);

                } else {
                    // Otherwise asks the user to confirm. ExitExtractModeListener receives the
                    // clicked view.
                    new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AppAlertDialog))
                            .setTitle("Exit Extract Mode ?").setMessage("You will lose marker.").setPositiveButton("EXIT EXTRACT MODE", new ExitExtractModeListener(this, view))
                            .setNegativeButton("CANCEL", new NoOpDialogListener(this)).show();
                }
                break;
            default:
                break;


        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_eraser);
        // Status bar coloring is applied only on API 21 and above, where setStatusBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Both flags are needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }

        this.appContext = this;
        this.tutorialHelper = new PrefsHelper(this.appContext);
        this.typeface = Typeface.createFromAsset(this.getAssets(), "AvenirLTStd-Medium.otf");
        this.viewBackImage = (ImageView) this.findViewById(R.id.ViewBackImg);
        this.smoothButton = (ImageView) this.findViewById(R.id.smoothbtn);

        this.captureLayout = (FrameLayout) this.findViewById(R.id.framelayout);
        LottieAnimationView animationView = (LottieAnimationView) this.findViewById(R.id.saplassAnnimation);
        animationView.loop(true);
        animationView.playAnimation();
        // The static instance is replaced by each new activity.
        instance = this;
        this.initInterstitialAd();

        this.smoothButton.setOnClickListener(new OpenFeatherListener(this));

        this.offsetSeekBar = (SeekBar) this.findViewById(R.id.eraserOffsetSeekBar);
        this.offsetTitleText = (TextView) this.findViewById(R.id.eraserOffsetSeekBarTitleTextView);
        this.viewNextImage = (ImageView) this.findViewById(R.id.ViewNextImg);
        this.viewBackImage.setOnClickListener(new BackClickListener(this));
        // The back and next images start unclickable.
        this.viewBackImage.setClickable(false);
        this.viewNextImage.setOnClickListener(new CaptureCutOutClickListener(this));
        this.viewNextImage.setClickable(false);
        this.eraserFrame = (FrameLayout) this.findViewById(R.id.eraserFrameLayout);
        this.isBright = true;
        if (bundle != null) {
            // Restored before the views below are bound.
            this.isBright = bundle.getBoolean("KEY_OF_IS_BRIGHT");
        }

        this.eraserImageView = (EraserImageView) this.findViewById(R.id.eraserImageView);
        this.eraserImageView.setOnTouchListener(this);
        animationView.setOnClickListener(new RotateClickListener(this));
        this.seekBarTitleText = (TextView) this.findViewById(R.id.eraserSeekBarTitleTextView);
        this.offsetTitleText.setTypeface(this.typeface);
        this.eraserSeekBar = (SeekBar) this.findViewById(R.id.eraserSeekBar);
        this.seekBarValueText = (TextView) this.findViewById(R.id.eraserSeekBarValueTextView);
        this.seekBarValueText.setTypeface(this.typeface);
        this.undoButton = (Button) this.findViewById(R.id.eraserUndoButton);
        this.redoButton = (Button) this.findViewById(R.id.eraserRedoButton);
        this.undoButton.setOnClickListener(this);
        this.redoButton.setOnClickListener(this);
        this.autoEraserButton = (ImageView) this.findViewById(R.id.AutoEraserButton);
        this.manualEraserButton = (ImageView) this.findViewById(R.id.eraserManualButton);
        this.repairButton = (ImageView) this.findViewById(R.id.eraserRepairButton);
        this.zoomButton = (ImageView) this.findViewById(R.id.eraserZoomButton);
        this.autoEraserButton.setOnClickListener(this);
        this.manualEraserButton.setOnClickListener(this);
        this.repairButton.setOnClickListener(this);
        this.zoomButton.setOnClickListener(this);
        this.autoEraserButton.setSelected(false);
        this.manualEraserButton.setSelected(false);
        this.repairButton.setSelected(false);
        this.zoomButton.setSelected(false);
        // SRC replaces marker pixels with blue instead of blending, and anti-aliasing is off, so
        // marker strokes keep hard edges.
        this.markerPaint = new Paint();
        this.markerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.markerPaint.setStrokeCap(Paint.Cap.ROUND);
        this.markerPaint.setStrokeJoin(Paint.Join.ROUND);
        this.markerPaint.setAntiAlias(false);
        this.markerPaint.setColor(Color.BLUE);
        this.manualPaint = new Paint();
        // CLEAR makes every pixel under a manual stroke fully transparent in workingBitmap.
        this.manualPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.manualPaint.setStrokeCap(Paint.Cap.ROUND);
        this.manualPaint.setStrokeJoin(Paint.Join.ROUND);
        this.manualPaint.setAntiAlias(true);
        // turns every non-transparent pixel into opaque white
        this.alphaMaskPaint = new Paint();
        this.alphaMaskPaint.setColorFilter(
                new ColorMatrixColorFilter(new ColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F})));
        // Only the alpha of this white paint matters. It adds the stroke to the overlay mask
        // before SRC_IN fills the mask with original pixels.
        this.repairPaint = new Paint();
        this.repairPaint.setColor(Color.WHITE);
        this.repairPaint.setStrokeCap(Paint.Cap.ROUND);
        this.repairPaint.setStrokeJoin(Paint.Join.ROUND);
        this.repairPaint.setAntiAlias(true);
        // SRC_IN keeps the original's pixels only where the overlay already has alpha, that is, in
        // the mask.
        this.srcInPaint = new Paint();
        this.srcInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC copies the overlay over the working pixels, including fully transparent ones.
        this.srcPaint = new Paint();
        this.srcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        this.dirtyRect = new Rect();
        // Offset bar runs from 0 to 90 and starts at 90, which is passed to the view as the cursor
        // offset.
        this.offsetSeekBar.setMax(90);
        this.offsetSeekBar.setProgress(90);
        this.eraserImageView.setCursorOffsetDip(this.offsetSeekBar.getProgress());
        this.offsetSeekBar.setOnSeekBarChangeListener(new CursorOffsetSeekListener(this));
        // Size bar runs from 0 to 50 and shows either autoThreshold or repairSizeDip, depending on
        // the tool that selectTool picks.
        this.eraserSeekBar.setMax(50);
        this.eraserSeekBar.setOnSeekBarChangeListener(new CursorRadiusSeekListener(this));
        this.showAutoTutorial();
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        // A quarter of the heap not yet in use, in bytes. For example, max 256 MB, total 64 MB and
        // free 16 MB give (256-48)/4 = 52 MB.
        int cacheSize = (int) ((maxMemory - (totalMemory - freeMemory)) / 4L);
        EraserActivity.class.getSimpleName();
        // Each entry counts its bitmap's bytes against that size.
        this.bitmapCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
        // Restored lists make LoadStateTask rebuild the history from files. Empty lists make it
        // start from the cropped file.
        if (bundle != null) {
            this.undoList = bundle.getStringArrayList("KEY_OF_UNDO_ARRAY_LIST_ERASER");
            this.redoList = bundle.getStringArrayList("KEY_OF_REDO_ARRAY_LIST_ERASER");
        } else {
            this.undoList = new ArrayList();
            this.redoList = new ArrayList();
        }


        // Both buttons stay disabled until a load task finishes.
        this.updateUndoRedoButtons(false);
        if (bundle != null) {
            this.extractorUndoList = bundle.getStringArrayList("KEY_OF_UNDO_ARRAY_LIST_EXTRACTOR");
            this.extractorRedoList = bundle.getStringArrayList("KEY_OF_REDO_ARRAY_LIST_EXTRACTOR");
        } else {
            this.extractorUndoList = new ArrayList();
            this.extractorRedoList = new ArrayList();
        }

        // Defaults are set after the Bundle reads above. onRestoreInstanceState runs later and
        // replaces them with saved values.
        this.repairSizeDip = 15.0D;
        this.autoThreshold = 25.0D;
        if (bundle != null) {
            this.eraserButtonId = bundle.getInt("KEY_OF_SELECTED_ERASER_BUTTON_ID");
            this.extractorButtonId = bundle.getInt("KEY_OF_SELECTED_EXTRACTOR_BUTTON_ID");
        } else {
            // Fresh start selects the manual eraser. extractorButtonId keeps its default of 0.
            this.eraserButtonId = this.manualEraserButton.getId();
        }
        // Seek bars stay disabled until selectTool picks a tool that uses them.
        this.setToolsEnabled(false);
    }

    @Override
    public void onDestroy() {
        this.dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.initialized) {
            this.initialized = true;
            (new LoadStateTask()).execute();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 999 is the request code this screen listens for; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            (new LoadCroppedImageTask()).execute();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches on any other view are not handled here.
        if (view.getId() != R.id.eraserImageView) {
            return false;
        } else {
            StringBuilder log = new StringBuilder("event : ");
            log.append(event.getAction());
            log.append(", cnt : ");
            log.append(event.getPointerCount());

            // Any touch on the image clears hasUnsavedEdit. A finished flood fill sets it again.
            this.hasUnsavedEdit = false;

            // Pinch detection applies only when the zoom tool is not selected, because the zoom
            // tool sends every event to the view further down.
            if (!this.zoomButton.isSelected()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.moveCount = 0;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    ++this.moveCount;
                }

                if (event.getPointerCount() > 1) {
                    if (!this.twoFingerActive) {
                        this.twoFingerActive = true;
                        // With fewer than 5 moves, the partial stroke counts as the start of a
                        // pinch and is undone by redrawing the saved state. With more, the stroke
                        // is kept as an undo state.
                        if (this.moveCount < 5) {
                            if (this.manualEraserButton.isSelected() || this.repairButton.isSelected()) {
                                this.redrawCurrentState();
                            }
                        } else if (this.manualEraserButton.isSelected() || this.repairButton.isSelected()) {
                            this.saveUndoState();
                        }

                        StringBuilder moveLog = new StringBuilder("movedBefore2Touches : ");
                        moveLog.append(this.moveCount);
                    }


                    // While two or more pointers are down, events go only to the view's zoom
                    // handling.
                    return this.eraserImageView.handleZoomTouch(event);
                }

                if (this.twoFingerActive) {
                    // After a pinch, leftover single-pointer events are swallowed until ACTION_UP,
                    // which goes to the view to end the gesture and clears the flag.
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return true;
                    }


                    this.twoFingerActive = false;
                    return this.eraserImageView.handleZoomTouch(event);
                }
            }

            // Auto tool: down and move only place the cursor. Lifting the finger starts the flood
            // fill at the cursor.
            if (this.autoEraserButton.isSelected()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {

                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    this.eraserImageView.invalidate();
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    this.eraserImageView.invalidate();
                    this.startAutoFill();
                    return true;
                }
            } else if (this.manualEraserButton.isSelected()) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Cursor radius times two is the stroke width, so drawCircle below uses half
                    // of it.
                    this.brushRadius = this.eraserImageView.getCursorRadiusOnImage() * 2.0D;
                    this.manualPaint.setStrokeWidth((float) this.brushRadius);
                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    double pointX = this.eraserImageView.getCursorPointXOnImage();
                    double pointY = this.eraserImageView.getCursourPointYOnImage();
                    this.lastX = pointX;
                    this.lastY = pointY;

                    // A tap without moving still erases a dot under the cursor.
                    this.workingCanvas.drawCircle((float) pointX, (float) pointY, (float) this.brushRadius / 2.0F, this.manualPaint);
                    this.eraserImageView.invalidate();
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    double pointX = this.eraserImageView.getCursorPointXOnImage();
                    double pointY = this.eraserImageView.getCursourPointYOnImage();

                    // Each move draws a segment from the last point, and round caps and joins keep
                    // the stroke continuous.
                    this.workingCanvas.drawLine((float) this.lastX, (float) this.lastY, (float) pointX, (float) pointY, this.manualPaint);
                    this.eraserImageView.invalidate();
                    this.lastX = pointX;
                    this.lastY = pointY;
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Each finished stroke becomes one undo state.
                    this.saveUndoState();
                    return true;
                }
            } else if (this.repairButton.isSelected()) {
                // mask the current image plus the brush stroke, fill it with the original and copy it back
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.brushRadius = this.eraserImageView.getCursorRadiusOnImage() * 2.0D;
                    this.repairPaint.setStrokeWidth((float) this.brushRadius);
                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    double pointX = this.eraserImageView.getCursorPointXOnImage();
                    double pointY = this.eraserImageView.getCursourPointYOnImage();
                    this.lastX = pointX;
                    this.lastY = pointY;
                    // On down, lastX equals pointX, so the rectangle is just the brush square. For
                    // example, point (100, 80) with width 20 gives 90, 70 to 110, 90, clamped to
                    // the image.
                    this.dirtyRect.set((int) Math.max(0.0D, Math.min(pointX, this.lastX) - this.brushRadius / 2.0D), (int) Math.max(0.0D, Math.min(pointY, this.lastY) - this.brushRadius / 2.0D), (int) Math.min(this.imageWidth, Math.max(pointX, this.lastX) + this.brushRadius / 2.0D), (int) Math.min(this.imageHeight, Math.max(pointY, this.lastY) + this.brushRadius / 2.0D));
                    // The overlay is reused, so it is cleared first. Otherwise old mask pixels
                    // inside the rectangle would survive the SRC_OVER mask draw.
                    this.overlayCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                    // Masks the pixels that are still visible, so the stroke adds to the mask
                    // instead of replacing it.
                    this.overlayCanvas.drawBitmap(this.workingBitmap, this.dirtyRect, this.dirtyRect, this.alphaMaskPaint);
                    this.overlayCanvas.drawCircle((float) pointX, (float) pointY, (float) this.brushRadius / 2.0F, this.repairPaint);
                    this.overlayCanvas.drawBitmap(this.originalBitmap, this.dirtyRect, this.dirtyRect, this.srcInPaint);
                    // Copies the result back with SRC, so the rectangle ends up with the
                    // original's pixels wherever the mask is set.
                    this.workingCanvas.drawBitmap(this.overlayBitmap, this.dirtyRect, this.dirtyRect, this.srcPaint);
                    this.eraserImageView.invalidate();
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                    double pointX = this.eraserImageView.getCursorPointXOnImage();
                    double pointY = this.eraserImageView.getCursourPointYOnImage();
                    // The rectangle spans both segment ends plus half the brush width, so the
                    // whole line segment is composited.
                    this.dirtyRect.set((int) Math.max(0.0D, Math.min(pointX, this.lastX) - this.brushRadius / 2.0D), (int) Math.max(0.0D, Math.min(pointY, this.lastY) - this.brushRadius / 2.0D), (int) Math.min(this.imageWidth, Math.max(pointX, this.lastX) + this.brushRadius / 2.0D), (int) Math.min(this.imageHeight, Math.max(pointY, this.lastY) + this.brushRadius / 2.0D));
                    this.overlayCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
                    this.overlayCanvas.drawBitmap(this.workingBitmap, this.dirtyRect, this.dirtyRect, this.alphaMaskPaint);
                    // Adds the segment from the last point to the mask before it is filled with
                    // original pixels.
                    this.overlayCanvas.drawLine((float) this.lastX, (float) this.lastY, (float) pointX, (float) pointY, this.repairPaint);
                    this.overlayCanvas.drawBitmap(this.originalBitmap, this.dirtyRect, this.dirtyRect, this.srcInPaint);
                    this.workingCanvas.drawBitmap(this.overlayBitmap, this.dirtyRect, this.dirtyRect, this.srcPaint);
                    this.eraserImageView.invalidate();
                    this.lastX = pointX;
                    this.lastY = pointY;
                    return true;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Each finished repair stroke becomes one undo state.
                    this.saveUndoState();
                    return true;
                }
            } else if (this.zoomButton.isSelected()) {
                // With the zoom tool selected, the view handles every event.
                return this.eraserImageView.handleZoomTouch(event);
            }

            // Reached when no tool button is selected. Strokes draw blue on the marker layer with
            // the same circle-then-line pattern as the erasers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                this.brushRadius = this.eraserImageView.getCursorRadiusOnImage() * 2.0D;
                this.markerPaint.setStrokeWidth((float) this.brushRadius);
                this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                double pointX = this.eraserImageView.getCursorPointXOnImage();
                double pointY = this.eraserImageView.getCursourPointYOnImage();
                this.lastX = pointX;
                this.lastY = pointY;
                this.markerCanvas.drawCircle((float) pointX, (float) pointY, (float) this.brushRadius / 2.0F, this.markerPaint);
                this.eraserImageView.invalidate();
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                this.eraserImageView.setXY_Cordinate(event.getX(), event.getY());
                double pointX = this.eraserImageView.getCursorPointXOnImage();
                double pointY = this.eraserImageView.getCursourPointYOnImage();

                this.markerCanvas.drawLine((float) this.lastX, (float) this.lastY, (float) pointX, (float) pointY, this.markerPaint);
                this.eraserImageView.invalidate();
                this.lastX = pointX;
                this.lastY = pointY;
                return true;
            } else {
                // ACTION_UP is used with no drawing. Any other action returns false.
                return event.getAction() == MotionEvent.ACTION_UP;
            }
        }
    }

    /**
     * Enables or disables only the two seek bars and their labels.
     */
    public final void setToolsEnabled(Boolean enabled) {
        this.seekBarTitleText.setEnabled(enabled);
        this.seekBarValueText.setEnabled(enabled);
        this.eraserSeekBar.setEnabled(enabled);
        this.offsetTitleText.setEnabled(enabled);
        this.offsetSeekBar.setEnabled(enabled);
    }

    /**
     * Highlights the chosen tool's icon, marks only that button as selected, loads its value into
     * the size bar and sets the view mode. The auto tool uses mode 1, the manual eraser 2, repair
     * 3 and zoom 4. An unknown id changes nothing but still redraws the view.
     */
    public final void selectTool(int buttonId, int extractorId) {
        if (buttonId == this.autoEraserButton.getId()) {
            this.autoEraserButton.setImageResource(R.drawable.auto_presed);
            this.manualEraserButton.setImageResource(R.drawable.eraser);
            this.repairButton.setImageResource(R.drawable.repais);
            this.zoomButton.setImageResource(R.drawable.zoom);
            this.autoEraserButton.setSelected(true);
            this.manualEraserButton.setSelected(false);
            this.repairButton.setSelected(false);
            this.zoomButton.setSelected(false);
            this.seekBarTitleText.setText("auto_threshold");
            this.eraserSeekBar.setProgress((int) this.autoThreshold);
            this.updateSeekBarValueText();
            this.eraserImageView.setMode(1);
            this.eraserImageView.setRepairMode(false);
            this.setToolsEnabled(true);
        } else if (buttonId == this.manualEraserButton.getId()) {
            this.autoEraserButton.setImageResource(R.drawable.auto);
            this.manualEraserButton.setImageResource(R.drawable.eraser_presed);
            this.repairButton.setImageResource(R.drawable.repais);
            this.zoomButton.setImageResource(R.drawable.zoom);
            this.autoEraserButton.setSelected(false);
            this.manualEraserButton.setSelected(true);
            this.repairButton.setSelected(false);
            this.zoomButton.setSelected(false);
            this.seekBarTitleText.setText("manual_size");
            // The manual eraser and the repair tool show the same repairSizeDip value.
            this.eraserSeekBar.setProgress((int) this.repairSizeDip);
            this.updateSeekBarValueText();
            this.eraserImageView.setMode(2);
            this.eraserImageView.setRepairMode(false);
            this.setToolsEnabled(true);
        } else if (buttonId == this.repairButton.getId()) {
            this.autoEraserButton.setImageResource(R.drawable.auto);
            this.manualEraserButton.setImageResource(R.drawable.eraser);
            this.repairButton.setImageResource(R.drawable.repair_presed);
            this.zoomButton.setImageResource(R.drawable.zoom);
            this.autoEraserButton.setSelected(false);
            this.manualEraserButton.setSelected(false);
            this.repairButton.setSelected(true);
            this.zoomButton.setSelected(false);
            this.seekBarTitleText.setText("repair_size");
            this.eraserSeekBar.setProgress((int) this.repairSizeDip);
            this.updateSeekBarValueText();
            this.eraserImageView.setMode(3);
            this.eraserImageView.setRepairMode(true);
            this.setToolsEnabled(true);
        } else if (buttonId == this.zoomButton.getId()) {
            this.autoEraserButton.setImageResource(R.drawable.auto);
            this.manualEraserButton.setImageResource(R.drawable.eraser);
            this.repairButton.setImageResource(R.drawable.repais);
            this.zoomButton.setImageResource(R.drawable.zoom_presed);
            this.autoEraserButton.setSelected(false);
            this.manualEraserButton.setSelected(false);
            this.repairButton.setSelected(false);
            this.zoomButton.setSelected(true);
            this.eraserImageView.setMode(4);
            // Zoom disables the seek bars and leaves their previous text in place.
            this.setToolsEnabled(false);
        }

        this.eraserImageView.invalidate();
    }

    /**
     * Pads single-digit values with a leading space. For example, 7 shows as " 7" and 25 as "25".
     */
    public final void updateSeekBarValueText() {
        int progress = this.eraserSeekBar.getProgress();
        if (progress < 10) {
            this.seekBarValueText.setText(" " + progress);
        } else {
            this.seekBarValueText.setText(String.valueOf(progress));
        }

    }

    /**
     * false disables both buttons while a state change is in progress. true enables each button
     * that has states to move, labelled with its count.
     */
    public void updateUndoRedoButtons(boolean enabled) {
        if (enabled) {
            if (this.undoList.size() > 1 && !this.extractMode) {
                this.undoButton.setEnabled(true);
                // The base state cannot be undone, so the count is size minus one. For example,
                // undo [c, b, a] shows "2".
                this.undoButton.setText("" + (this.undoList.size() - 1));
            } else {
                this.undoButton.setEnabled(false);
                this.undoButton.setText("undo");
            }

            if (this.redoList.size() > 0 && !this.extractMode) {
                this.redoButton.setEnabled(true);
                this.redoButton.setText("" + this.redoList.size());
            } else {
                this.redoButton.setEnabled(false);
                this.redoButton.setText("redo");
            }
        } else {
            this.undoButton.setEnabled(false);
            this.redoButton.setEnabled(false);
        }

    }


    /**
     * Starts a flood fill seeded at the cursor, limited to the part of the image visible on
     * screen.
     */
    public final void startAutoFill() {
        int cursorX = (int) this.eraserImageView.getCursorPointXOnImage();
        int cursorY = (int) this.eraserImageView.getCursourPointYOnImage();
        Rect visibleRect = this.eraserImageView.getVisibleRectOnImage();
        if (visibleRect != null) {
            int left = visibleRect.left;
            int top = visibleRect.top;
            int right = visibleRect.right;
            int bottom = visibleRect.bottom;
            int width = right - left;
            int height = bottom - top;
            StringBuilder log = new StringBuilder("ROI : ");
            log.append(width);
            log.append(" x ");
            log.append(height);
            // A zero-size visible region starts no fill.
            if (width != 0 && height != 0) {
                // right and bottom become the last pixel inside the region. The seed must be at
                // least one pixel past left and top and lie on a non-transparent pixel. For
                // example, region 0,0,400,300 allows x from 1 to 399 and y from 1 to 299.
                --right;
                --bottom;
                if (cursorX >= left + 1 && cursorY >= top + 1 && cursorX <= right && cursorY <= bottom && Color.alpha(this.workingBitmap.getPixel(cursorX, cursorY)) != 0)
                    (new FloodFillTask(width, cursorY, top, cursorX, left, height)).execute();
            }
        }

    }

    /**
     * Puts workingBitmap back to the current saved state at undoList index 0, discarding any
     * drawing since that state was saved.
     */
    public final void redrawCurrentState() {
        if (this.undoList.size() > 0) {
            EraserActivity.class.getSimpleName();
            String currentKey = (String) this.undoList.get(0);
            Bitmap currentBitmap = (Bitmap) this.bitmapCache.get(currentKey);
            if (currentBitmap == null) {
                // On a cache miss the state is read from its file and put back in the cache.
                currentBitmap = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(this, currentKey));
                this.bitmapCache.put(currentKey, currentBitmap);
            }

            // Clears before drawing, so transparent areas of the saved state do not keep erased or
            // redrawn pixels.
            this.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            this.workingCanvas.drawBitmap(currentBitmap, 0.0F, 0.0F, null);

            this.eraserImageView.invalidate();
        }

    }

    /**
     * Synchronized on the activity, the same lock SaveUndoStateTask holds while it trims the
     * lists, so this key is not added while the background trim runs.
     */
    public synchronized void saveUndoState() {

        // The buttons stay disabled until SaveUndoStateTask finishes and resets them.
        this.updateUndoRedoButtons(false);

        // A mutable copy is the snapshot, so later strokes on workingBitmap do not change the
        // saved state.
        Bitmap snapshot = this.workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
        String fileName = BitmapStorage.createUndoFileName();
        // The new key becomes index 0, the current state.
        this.undoList.add(0, fileName);
        this.bitmapCache.put(fileName, snapshot);
        (new SaveUndoStateTask(snapshot, fileName)).execute();
    }

    /**
     * Shows the auto-erase tap target once. The flag is set before showing, so the tutorial does
     * not return on later launches.
     */
    public final void showAutoTutorial() {
        if (!this.tutorialHelper.isAutoErase()) {
            this.tutorialHelper.enableAutoErase();
            TapTarget target = TapTarget.forView(this.autoEraserButton, "Auto Erase", "Click On unwanted area and Remove It Automatically");
            target.outerCircleColor(R.color.colorPrimary);
            target.outerCircleAlpha(0.96F);
            target.targetCircleColor(R.color.white);
            target.titleTextSize(22);
            target.titleTextColor(R.color.white);
            target.descriptionTextSize(16);
            target.descriptionTextColor(R.color.white);
            target.textColor(R.color.white);
            target.textTypeface(Typeface.SANS_SERIF);
            target.dimColor(R.color.Footer_Color);
            target.drawShadow(true);
            target.cancelable(true);
            target.tintTarget(false);
            target.transparentTarget(true);
            target.targetRadius(40);
            TapTargetView.showFor(this, target, new AutoEraseTapTargetListener(this));
        }

    }

    /**
     * Shows the smooth tap target once, with the flag set before showing.
     */
    public final void showSmoothTutorial() {

        if (!this.tutorialHelper.isSmooth()) {
            this.tutorialHelper.enableSmooth();
            TapTarget target = TapTarget.forView(this.smoothButton, "Smooth", "After Erase Select Smooth Level to Remove Photo Edges");
            target.outerCircleColor(R.color.colorPrimary);
            target.outerCircleAlpha(0.96F);
            target.targetCircleColor(R.color.white);
            target.titleTextSize(22);
            target.titleTextColor(R.color.white);
            target.descriptionTextSize(16);
            target.descriptionTextColor(R.color.white);
            target.textColor(R.color.white);
            target.textTypeface(Typeface.SANS_SERIF);
            target.dimColor(R.color.Footer_Color);
            target.drawShadow(true);
            target.cancelable(true);
            target.tintTarget(false);
            target.transparentTarget(true);
            target.targetRadius(40);
            TapTargetView.showFor(this, target, new SmoothTapTargetListener(this));
        }

    }

    /**
     * Requests an interstitial ad ahead of time. CaptureCutOutTask shows it only if it has loaded
     * by then.
     */
    public void initInterstitialAd() {
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.splass_interestial_add));
        this.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdLoadListener(this));

    }

    /**
     * Ends extract mode. A pending reset first saves the working bitmap as an undo state, then the
     * view gets the base image back and marker history is cleared in the background.
     */
    public final void leaveExtractMode() {
        this.extractMode = false;
        if (this.pendingReset) {
            this.pendingReset = false;
            this.saveUndoState();
        }

        this.updateUndoRedoButtons(true);
        this.eraserImageView.setOriginalBitmap(this.originalBitmap);
        new ClearCacheTask().execute();
    }

    /**
     * Does nothing when no dialog exists or it is no longer showing.
     */
    public final void dismissProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Draws the previous state (index 1) into workingBitmap and drops the current key, deleting
     * its file. Unlike undo, the dropped state is not moved to redoList, so it cannot be redone.
     */
    public void revertToPreviousState(EraserActivity activity) {
        if (activity.undoList.size() > 1) {
            String previousKey = (String) activity.undoList.get(1);
            Bitmap previousBitmap = (Bitmap) activity.bitmapCache.get(previousKey);
            if (previousBitmap == null) {
                // On a cache miss the previous state is read from its file and cached.
                previousBitmap = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(activity, previousKey));
                activity.bitmapCache.put(previousKey, previousBitmap);
            }

            activity.workingCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
            activity.workingCanvas.drawBitmap(previousBitmap, 0.0F, 0.0F, null);
            // Removing index 0 makes the redrawn state current again.
            String removedKey = (String) this.undoList.remove(0);
            (new DeleteFileTask(removedKey)).execute();
        }
    }

}
