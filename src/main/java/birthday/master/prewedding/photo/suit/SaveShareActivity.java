/*
 * Lets the user save the bitmap held in AppConfig.capturedBitmap as a JPEG on external storage,
 * with a banner and an interstitial ad on the screen. onCreate styles the status bar, starts the
 * ads, binds the views and hands the save, share, back and home buttons to listener objects that
 * each get this activity. It may then show a one-time tutorial on the Save button. SaveImageTask
 * does the save in three steps: onPreExecute shows progressDialog, doInBackground writes the file
 * and reports it to the media store, and onPostExecute dismisses the dialog, shows a toast and, on
 * success, opens the rate dialog. The task and the activity share the context and progressDialog
 * fields.
 */
package birthday.master.prewedding.photo.suit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import angtrim.com.fivestarslibrary.FiveStarsDialog;
import angtrim.com.fivestarslibrary.NegativeReviewListener;
import angtrim.com.fivestarslibrary.ReviewListener;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import app.listeners.AppConfig;
import app.listeners.HomeButtonListener;
import app.listeners.PrefsHelper;
import app.listeners.SaveImageClickListener;
import app.listeners.SaveShareBackClickListener;
import app.listeners.SaveShareInterstitialListener;
import app.listeners.SaveShareTapListener;
import app.listeners.ShareImageListener;


import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class SaveShareActivity extends AppCompatActivity implements NegativeReviewListener, ReviewListener {

    /**
     * Set to this activity in onCreate. SaveImageTask uses it to build its progress dialog and to
     * check isFinishing.
     */
    public Context context;
    /**
     * Created by SaveImageTask.onPreExecute and dismissed through dismissProgressDialog, both
     * after a save and in onDestroy.
     */
    public ProgressDialog progressDialog;
    public ImageView saveButton, shareButton, backButton;
    public PrefsHelper adPrefs;
    public Typeface typeface;

    public LinearLayout homeLayout, nativeAdContainer;
    public com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;
    public FrameLayout adPlaceholder;

    public com.google.android.gms.ads.AdView adView;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Static accessor for the activity's interstitial. loadInterstitialAd replaces the instance on
     * each call, so callers get the latest one.
     */
    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(SaveShareActivity activity) { return activity.interstitialAd; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_share);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            // The window must draw system bar backgrounds and stop being translucent before
            // setStatusBarColor has any visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try
            {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        // context and adPrefs must be set before showTutorial runs at the end of onCreate, because
        // showTutorial reads adPrefs.
        context = this;
        adPrefs = new PrefsHelper(context);
        loadInterstitialAd();
        adView = findViewById(R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        ((TextView) findViewById(R.id.tr)).setTypeface(typeface);
        nativeAdContainer = findViewById(R.id.native_fbad_container);
        adPlaceholder=findViewById(R.id.fl_adplaceholder);
        // saveButton must be found before showTutorial, which points its tap target at this view.
        saveButton = findViewById(R.id.savebtn);
        shareButton = findViewById(R.id.sharebtn);
        backButton = findViewById(R.id.backbtne);
        homeLayout = findViewById(R.id.homelay);

        homeLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in));

        ImageView homeButton = findViewById(R.id.home);

        backButton.setOnClickListener(new  SaveShareBackClickListener(this));
        saveButton.setOnClickListener(new   SaveImageClickListener(this));
        shareButton.setOnClickListener(new   ShareImageListener(this));
        homeButton.setOnClickListener(new HomeButtonListener(this));
        showTutorial();
    }

    /**
     * Each call creates a new interstitial and starts its load. It then attaches
     * SaveShareInterstitialListener, which is given this activity, so ad events can reach the
     * screen.
     */
    public void loadInterstitialAd() {
         interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new SaveShareInterstitialListener(this));
    }

    /**
     * Passes this activity as both listener types, so the rate dialog's callbacks arrive in
     * onNegativeReview and onReview below.
     */
    public final void showRateDialog() {
        FiveStarsDialog dialog = new FiveStarsDialog(this, "");
        dialog.setRateText("Thank you For Using Our App.");
        dialog.setTitle("Rate Us");
        dialog.setForceMode(false);
        dialog.setUpperBound(2);
        dialog.setNegativeReviewListener(this);
        dialog.setReviewListener(this);
        dialog.showAfter(0);
    }

    @Override
    public void onDestroy() {
        // nativeAd is released only when one was set. The progress dialog is dismissed so it is
        // not left attached to a window that is being destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        dismissProgressDialog();
         super.onDestroy();
     }

    public final void showTutorial() {

        // enableSaveButton is called before the tap target is shown, so the preference changes
        // even if the user cancels the tutorial.
        if (!(adPrefs.isSaveButton())) {
            adPrefs.enableSaveButton();
            TapTarget tapTarget = TapTarget.forView(saveButton, "Save", "Press Save Button and save Your Created Image..");
            tapTarget.outerCircleColor(R.color.colorPrimary) ;
            tapTarget.outerCircleAlpha(0.96f);
            tapTarget.targetCircleColor(R.color.white);
            tapTarget.titleTextSize(22);
            tapTarget.titleTextColor(R.color.white);
            tapTarget.descriptionTextSize(16);
            tapTarget.descriptionTextColor(R.color.white);
            tapTarget.textColor(R.color.white);
            tapTarget.textTypeface(Typeface.SANS_SERIF);
            tapTarget.dimColor(R.color.Footer_Color) ;
            tapTarget.drawShadow(true);
            tapTarget.cancelable(true);
            tapTarget.tintTarget(false);
            tapTarget.transparentTarget(true);
            tapTarget.targetRadius(40);
            // The tutorial's callbacks go to SaveShareTapListener, which is given this activity.
            TapTargetView.showFor(this, tapTarget, new SaveShareTapListener(this));
        }
    }

    /**
     * Does nothing when no dialog was created or the dialog is already hidden, so both
     * onPostExecute and onDestroy can call it.
     */
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onNegativeReview(int which) {
        // Opens the store page for this app's own package name through an ACTION_VIEW intent. The
        // which value from the dialog is not read.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onReview(int which) {

    }

    /**
     * An inner class, so its steps read and write the activity's context and progressDialog
     * fields. onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a
     * worker thread.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, String> {

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Saving ...");
            progressDialog.show();
        }

        @Override
        public String doInBackground(Void[] params)
        {
            // The target folder is the external storage root plus the save_name string. If the
            // folder cannot be made, the FileOutputStream below throws and the task reports a
            // failure.
            File saveDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.save_name));
            saveDir.mkdirs();
            // Names are drawn from 0 to 9999; a name an earlier save holds is drawn again, so no
            // earlier save is replaced.
            File file = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
            // For example, if Image-4821.jpg already exists, a new draw such as 137 gives
            // Image-137.jpg and the loop ends.
            while (file.exists()) {
                file = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
            }
            String error = null;
            try
            {
                // Requires AppConfig.capturedBitmap to be set before the task runs; a null bitmap
                // throws and is caught below, and the task reports the failure.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting, which trades file size for detail.
                    // Try-with-resources closes the stream even when compress throws.
                    AppConfig.capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                }
                // insertIntoMediaStore catches its own exceptions, so a failed insert neither
                // stops the scan broadcast nor marks the save as failed.
                insertIntoMediaStore(file);
                // The media scan only runs when the image was written
                try
                {
                    Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    scan.setData(Uri.fromFile(file));
                    sendBroadcast(scan);
                }
                catch (Exception e)
                {
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // No partly written file is left behind.
                file.delete();
                // Only whether error is null or not matters to onPostExecute; the text itself is
                // not shown.
                error = e.toString();
            }
            try
            {
                // Sent whether the save worked or not. Any exception from this broadcast is
                // ignored and does not change the result.
                Intent mediaMount = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.save_name)));
                sendBroadcast(mediaMount);
            }
            catch (Exception e) {
            }
            // Null when the image was saved, else the error.
            return error;
        }

        @Override
        public void onPostExecute(String error)
        {
            super.onPostExecute(error);
            // The dialog is dismissed first, so the toast and the rate dialog appear without it.
            dismissProgressDialog();
            if (error != null) {
                Toasty.error(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
                return;
            }

            Toasty.success(getApplicationContext(), "Save SeccussFully", Toast.LENGTH_SHORT, true).show();
            // The rate dialog is shown only while the activity is not finishing, so it is not
            // opened on a window that is going away.
            if (!((Activity) context).isFinishing()) {
                showRateDialog();
            }
        }
    }

    /**
     * Adds a MediaStore row whose DATA column is the file's absolute path and whose type is
     * image/jpeg. Any exception, including a failed insert, is swallowed, so callers see no error.
     */
    public final void insertIntoMediaStore(File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {

        }

    }
}
