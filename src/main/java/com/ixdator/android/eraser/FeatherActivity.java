/*
 * onCreate wires the views and listeners, restores smoothValue and isBright, and starts
 * LoadErasedImageTask. That task reads erased.bitmapbytes into two mutable ARGB_8888 bitmaps, runs
 * processImage and fades the view in. processImage always reads from originalBitmap and writes
 * into workingBitmap, so it needs both bitmaps and must not run before loading succeeds.
 * ApplySmoothLevelTask reruns processImage in the background, and SaveFeatheredImageTask writes
 * workingBitmap out and closes the screen with RESULT_OK.
 */
package com.ixdator.android.eraser;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import birthday.master.prewedding.photo.suit.R;

import com.facebook.ads.v;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.AppConfig;
import app.listeners.PrefsHelper;

import eraser.listeners.BitmapStorage;
import eraser.listeners.FeatherAnimEndListener;
import eraser.listeners.FeatherBackClickListener;
import eraser.listeners.FeatherDoneClickListener;
import eraser.listeners.FeatherTapTargetListener;
import eraser.listeners.FeatherTouchListener;
import eraser.listeners.LoadingDialog;
import eraser.listeners.SmoothLevel1ClickListener;
import eraser.listeners.SmoothLevel3ClickListener;
import eraser.listeners.SmoothLevel5ClickListener;


/**
 * Screen that loads the erased bitmap, smooths its edges at the chosen level, shows it with a
 * fade-in and saves the result as feathered bytes.
 */
@SuppressLint("ClickableViewAccessibility")
public class FeatherActivity extends Activity {

    static {
        // Runs when the class is initialized, before any native method is called; if the library
        // cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("eraser");
    }

    /**
     * processImage only reads this bitmap, so every level is computed fresh from the loaded pixels
     * rather than from an earlier result.
     */
    public Bitmap originalBitmap;      //ORIGINAL IMAGE BACKUP
    /**
     * Overwritten by processImage, shown by eraserImageView and saved by SaveFeatheredImageTask.
     */
    public Bitmap workingBitmap;       //WORKING IMAGE AFTER OPERATION

    public ImageView smoothButton1;
    public ImageView smoothButton3;
    public ImageView smoothButton5;

    public InterstitialAd interstitialAd;
    public v facebookAd;

    public Typeface customTypeface;
    public EraserImageView eraserImageView;
    public FrameLayout frameLayout;
    /**
     * Sets the number of processing passes; 0 copies the pixels unchanged, and any value of 1 or
     * less other than 0 behaves like 1.
     */
    public int smoothValue = 1;
    /**
     * onCreate resets this to false unless a saved state restores it; here it is only saved and
     * restored.
     */
    public boolean isBright = true;

    public PrefsHelper tutorialHelper;
    public AdView adView;

    /**
     * These static getters only return the matching public field.
     */
    public static ImageView getSmoothButton1(FeatherActivity activity) {
        return activity.smoothButton1;
    }

    public static ImageView getSmoothButton3(FeatherActivity activity) {
        return activity.smoothButton3;
    }

    public static ImageView getSmoothButton5(FeatherActivity activity) {
        return activity.smoothButton5;
    }

    public static InterstitialAd getInterstitialAd(FeatherActivity activity) {
        return activity.interstitialAd;
    }

    public static v getFacebookAd(FeatherActivity activity) {
        return activity.facebookAd;
    }

    /**
     * Example with smoothValue 3: the loop runs for i = 3 and 2, giving two spike-and-clip passes,
     * then one more spike pass and a smooth pass. With smoothValue 1 the loop is skipped, leaving
     * one spike pass and the smooth pass.
     */
    public final void processImage() {
        final int width = originalBitmap.getWidth();
        final int height = originalBitmap.getHeight();

        if (smoothValue == 0) {
            // One int per pixel, row by row with a stride of width, so the whole image fits in one
            // getPixels call.
            int[] pixels = new int[width * height];
            originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            workingBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } else {
            int[] pixels = new int[width * height];
            originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // The output buffer starts with the same length and contents as the input; each native
            // call reads pixels and writes into pixelsTemp.
            final int[] pixelsTemp = pixels.clone();

            // every level above 1 adds one more spike-removal and 1px clipping pass
            for (int i = smoothValue; i > 1; i--) {
                nativeRemoveSpike(pixels, pixelsTemp, width, height);
                // Copying the output back makes the next pass read the previous pass's result
                // instead of the stale input.
                System.arraycopy(pixelsTemp, 0, pixels, 0, pixelsTemp.length);
                nativeClip1Px(pixels, pixelsTemp, width, height);
                System.arraycopy(pixelsTemp, 0, pixels, 0, pixelsTemp.length);
            }

            nativeRemoveSpike(pixels, pixelsTemp, width, height);
            System.arraycopy(pixelsTemp, 0, pixels, 0, pixelsTemp.length);

            // The smooth result is not copied back; pixelsTemp itself is what gets written to
            // workingBitmap.
            nativeSmooth(pixels, pixelsTemp, width, height);

            workingBitmap.setPixels(pixelsTemp, 0, width, 0, 0, width, height);
        }

    }

    /**
     * Reapplies the current smoothValue off the UI thread while a loading dialog is shown.
     */
    public class ApplySmoothLevelTask extends AsyncTask<Object, Void, Boolean> {
        public LoadingDialog progressDialog;
        @Override
        public final void onPreExecute() {
            progressDialog = new LoadingDialog(FeatherActivity.this);
            progressDialog.show();
            super.onPreExecute();
        }
        @Override
        public final Boolean doInBackground(Object[] params) {
            processImage();
            // Returns null, so onPostExecute gets null, which it only passes to super.
            return null;
        }
        @Override
        public final void onPostExecute(final Boolean result) {
            // The bitmap object stays the same and only its pixels change, so invalidating the
            // view is enough to redraw it.
            if(eraserImageView != null) eraserImageView.invalidate();
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            super.onPostExecute(result);
        }
    }

    public class LoadErasedImageTask extends AsyncTask<Object, Void, Boolean> {
        public final FeatherActivity activity = FeatherActivity.this;
        public LoadingDialog progressDialog;
        @Override
        public final void onPreExecute() {
            progressDialog = new LoadingDialog(FeatherActivity.this);
            progressDialog.show();
            super.onPreExecute();
        }
        @Override
        public final Boolean doInBackground(Object[] params) {
            // Missing or unreadable bytes give a null bitmap, which ends in false and closes the
            // screen.
            Bitmap tmpBitmap = BitmapStorage.bytesToBitmap(BitmapStorage.loadBytes(FeatherActivity.this, "erased.bitmapbytes"));
            if (null != tmpBitmap) {
                // setPixels needs a mutable bitmap, hence the mutable ARGB_8888 copies; the second
                // copy keeps the source apart from the result.
                originalBitmap = tmpBitmap.copy(Bitmap.Config.ARGB_8888, true);
                workingBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                processImage();
                // If either copy returns null, the result is false.
                return null != originalBitmap && null != workingBitmap;
            } else {
                return false;
            }
        }
        @Override
        public final void onPostExecute(final Boolean isSucceeded) {
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if(isSucceeded) {
                if(eraserImageView != null) {
                    eraserImageView.setBitmap(workingBitmap);
                    eraserImageView.invalidate();
                    // Fades the view from fully transparent to opaque over 500 ms; the end
                    // listener is given this task.
                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(eraserImageView, View.ALPHA, 0f, 1f);
                    fadeIn.setDuration(500);
                    fadeIn.addListener(new FeatherAnimEndListener(this));
                    fadeIn.start();
                } else {
                    // Without the image view there is nothing to show, so the screen closes just
                    // as it does when loading fails.
                    finish();
                }
            } else {
                finish();
            }
            super.onPostExecute(isSucceeded);
        }
    }

    /**
     * Saves workingBitmap as feathered.bitmapbytes, returns RESULT_OK and finishes. If the save
     * fails, the screen stays open.
     */
    public class SaveFeatheredImageTask extends AsyncTask<Object, Void, Boolean> {
        public LoadingDialog progressDialog;
        @Override
        public final void onPreExecute() {
            progressDialog = new LoadingDialog(FeatherActivity.this);
            progressDialog.show();
            super.onPreExecute();
        }
        @Override
        public final Boolean doInBackground(final Object[] params) {
            // The old file is deleted before the new bytes are written.
            BitmapStorage.deleteFile(FeatherActivity.this, "feathered.bitmapbytes");
            boolean isSucceededToSave =
                    BitmapStorage.saveBytes(FeatherActivity.this, "feathered.bitmapbytes",
                            BitmapStorage.bitmapToBytes(workingBitmap));
            // The thumbnail is set whether or not the save succeeded.
            AppConfig.thumbnailBitmap = workingBitmap;

            return isSucceededToSave;
        }
        @Override
        public final void onPostExecute(final Boolean isSucceededtoSave) {
            // On success, any exception from the ad calls is caught so finish still runs; a null
            // facebookAd also ends up in the catch.
            if(isSucceededtoSave) {
                progressDialog.dismiss();
                setResult(Activity.RESULT_OK);
                try {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    } else {
                        if(facebookAd.b()) {
                            facebookAd.d();
                        }
                    }
                } catch (Exception ignored) {
                }
                finish();
            }
            // After a failed save, only this dismiss runs and the screen stays open; after a
            // success the dialog is no longer showing, so it is not dismissed twice.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            super.onPostExecute(isSucceededtoSave);
        }
    }

    /**
     * Shows the tutorial only once, because the flag is set before the target view is shown.
     */
    public final void showTutorial() {
        if(!tutorialHelper.isRemoveEdge()) {
            tutorialHelper.enableRemoveEdge();

            TapTarget tutorial = TapTarget.forView(smoothButton1,
                    "Level 1,2,3",
                    "Select Level 1,2,3 Remove Your Image Edge Leval");

            tutorial.outerCircleColor(R.color.colorPrimary);
            tutorial.outerCircleAlpha(0.96f);
            tutorial.targetCircleColor(R.color.white);
            tutorial.titleTextSize(22);
            tutorial.titleTextColor(R.color.white);
            tutorial.descriptionTextSize(16);
            tutorial.descriptionTextColor(R.color.white);
            tutorial.textColor(R.color.white);
            tutorial.textTypeface(Typeface.SANS_SERIF);

            tutorial.dimColor(R.color.Footer_Color);

            tutorial.drawShadow(true);
            tutorial.cancelable(true);
            tutorial.tintTarget(false);
            tutorial.transparentTarget(true);
            tutorial.targetRadius(40);

            TapTargetView.showFor(
                    this,
                    tutorial, new FeatherTapTargetListener(this)
            );
        }
    }

    /**
     * Each native method reads width*height pixels and writes its result into output, which must
     * be at least as long.
     */
    public native void nativeClip1Px(int pixels[], int[] output, int width, int height);

    public native void nativeRemoveSpike(int pixels[], int[] output, int width, int height);

    public native void nativeSmooth(int pixels[], int[] output, int width, int height);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feather);

        // Status bar coloring needs API 21 or later, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
        tutorialHelper = new PrefsHelper(this);

        adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        customTypeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        ((TextView) findViewById(R.id.eraserUndoButton)).setTypeface(customTypeface);

        final ImageView cancelButton = (ImageView) findViewById(R.id.featherTitleAndBackButton);
        final ImageView commitButton = (ImageView) findViewById(R.id.featherDoneButton);

        cancelButton.setOnClickListener(new FeatherBackClickListener(this));

        // setOnClickListener makes a view clickable, so order matters: cancelButton stays not
        // clickable, while commitButton's listener, set below, makes it clickable again.
        cancelButton.setClickable(false);
        commitButton.setClickable(false);

        commitButton.setOnClickListener(new FeatherDoneClickListener(this));

        frameLayout = (FrameLayout) findViewById(R.id.featherFrameLayout);

        // Overrides the field's initial true, so a fresh start always uses false.
        isBright = false;
        if(savedInstanceState != null) {
            isBright = savedInstanceState.getBoolean("KEY_OF_IS_BRIGHT");
        }

        eraserImageView = (EraserImageView) findViewById(R.id.featherImageView);

        eraserImageView.setOnTouchListener(new FeatherTouchListener(this));

        smoothButton1 = (ImageView) findViewById(R.id.featherSmoothButton_1);
        smoothButton3 = (ImageView) findViewById(R.id.featherSmoothButton_3);
        smoothButton5 = (ImageView) findViewById(R.id.featherSmoothButton_5);

        smoothButton1.setOnClickListener(new SmoothLevel1ClickListener(this));
        smoothButton3.setOnClickListener(new SmoothLevel3ClickListener(this));
        smoothButton5.setOnClickListener(new SmoothLevel5ClickListener(this));

        if (savedInstanceState != null) {
            // getInt gives 0 for a missing key, which would mean a plain copy, but
            // onSaveInstanceState always stores this key.
            smoothValue = savedInstanceState.getInt("KEY_OF_SMOOTH_VALUE");
        }

        // Loading runs asynchronously, so the tutorial below may appear before the image is ready.
        new LoadErasedImageTask().execute();

        showTutorial();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stores both values so onCreate can restore them after recreation.
        savedInstanceState.putInt("KEY_OF_SMOOTH_VALUE", smoothValue);
        savedInstanceState.putBoolean("KEY_OF_IS_BRIGHT", isBright);
        super.onSaveInstanceState(savedInstanceState);
    }
}
