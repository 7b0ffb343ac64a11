/*
 * Runs the couple photo-editing screen, which shows a suit or background image, separate man and
 * woman photo views, a sticker layer and a background layer inside one frame. Click and touch
 * handling is handed to listener classes in app.listeners, which receive this activity and read or
 * write its gesture state through the static accessors. A picked photo goes to UCrop through
 * cropImage. handleCropResult then scales the crop, saves its bytes and opens EraserActivity, and
 * that result, under MAN_PHOTO or WOMEN_PHOTO, puts a shared AppConfig bitmap into the matching
 * view. Text results become stickers, and background choices arrive through onChanged.
 */
package birthday.master.prewedding.photo.suit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.backgroundlist.BGOnlineViewFragment;
import birthday.master.prewedding.photo.suit.couplestickerview.StickerView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdator.android.eraser.EraserActivity;
import com.yalantis.ucrop.UCrop;

import app.listeners.AppConfig;
import app.listeners.BackButtonClickListener;
import app.listeners.BackgroundClickListener;
import app.listeners.EditInterstitialListener;
import app.listeners.ManGalleryClickListener;
import app.listeners.ManHintListener;
import app.listeners.ManImageTouchListener;
import app.listeners.NextClickListener;
import app.listeners.PrefsHelper;
import app.listeners.StickerButtonClickListener;
import app.listeners.StickerFragmentListener;
import app.listeners.StickerItemClickListener;
import app.listeners.SuitClickListener;
import app.listeners.TextClickListener;
import app.listeners.WomanGalleryClickListener;
import app.listeners.WomanHintListener;
import app.listeners.WomanImageTouchListener;
import app.suit.ui.adapter.StickerAdapter;
import app.ui.background.BackgroundChangeListener;
import app.ui.background.SelectionState;
import app.listeners.sticker.StickerTextView;

import eraser.listeners.BitmapStorage;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class EditMainActivity extends AppCompatActivity implements BackgroundChangeListener {
    /**
     * Set in onCreate and cleared in onDestroy only when it still refers to the activity being
     * destroyed, so a newer screen keeps its reference.
     */
    public static EditMainActivity instance;
    public GridView sticker_grid;
    /**
     * Filled by showStickerDialog from the entries of the "sticker" asset folder and handed to the
     * grid adapter as a list.
     */
    public String[] stickerNames;
    public Bitmap previewBitmap;
    public StickerView stickerView;
    public InterstitialAd interstitial;
    public LinearLayout mainlayout;
    public BGOnlineViewFragment bgfragment;
    public BGOnlineViewFragment.ReadyListener fragmentListener;
    public PrefsHelper helper;
    public LinearLayout LinearMan;
    public LinearLayout LinearWoMan;
    public Typeface typeface;
    public ImageView ImgMan;
    public ImageView ImgWoMen;
    public ImageView mangallery;
    public ImageView womengallery;
    public ImageView bgbtn;
    public ImageView ImgBG;
    public ImageView backgroundbtn;
    public ImageView stickerbtn;
    public ImageView nextbtn;
    public ImageView back;
    public ImageView coupleTextbtn;
    public FrameLayout framelayout;
    public ImageView backgroundbg;
    /**
     * Touch-transform state kept on the activity; zoom and last_fingers_distance are read and
     * written through the static accessors below.
     */
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public float[] matrixValues = null;
    public float startAngle = 0f;
    public PointF midPoint = new PointF();
    public PointF startPoint = new PointF();
    public int pointerLimit = 6;
    public float zoom = 1f;
    public float last_fingers_distance = 0f;
    /**
     * Request code whose OK result onActivityResult turns into a new text sticker built from the
     * returned extras.
     */
    public int Request_User_Apply = 888;

    /**
     * An OK result under SELECT_PHOTO shows AppConfig.editedBitmap in ImgBG; MAN_PHOTO and
     * WOMEN_PHOTO are the EraserActivity request codes for each person.
     */
    private static final int SELECT_PHOTO = 555, MAN_PHOTO = 300, WOMEN_PHOTO = 302;
    private static final int IMAGE_PICKER_REQUEST = 158;
    /**
     * Crop results come back under UCrop's own request code, so onActivityResult compares against
     * it and not against a local number.
     */
    private static final int CROP_PICKER_REQUEST = UCrop.REQUEST_CROP;

    // Accessors used by the listener classes
    public static float getZoom(EditMainActivity activity) {
        return activity.zoom;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the new zoom in one expression.
     */
    public static float setZoom(EditMainActivity activity, float zoom) {
        activity.zoom = zoom;
        return zoom;
    }

    public static float spacingOf(EditMainActivity activity, MotionEvent event) {
        return activity.spacing(event);
    }

    /**
     * Returns null when the asset is missing or cannot be decoded. The stream is closed here.
     */
    public static Bitmap loadAssetBitmap(Context ctx, String strFileName) {
        AssetManager as = ctx.getAssets();
        Bitmap bm = null;
        try (InputStream ims = as.open(strFileName)) {
            // An IOException from opening or closing the stream is swallowed, which leaves bm
            // null.
            bm = BitmapFactory.decodeStream(ims);
        } catch (IOException ex) {
        }
        return bm;
    }

    public static void setMidPointOf(EditMainActivity activity, PointF point, MotionEvent event) {
        activity.midPoint(point, event);
    }

    public static float getLastDistance(EditMainActivity activity) {
        return activity.last_fingers_distance;
    }

    public static float setLastDistance(EditMainActivity activity, float distance) {
        activity.last_fingers_distance = distance;
        return distance;
    }

    public static float rotationAngleOf(EditMainActivity activity, MotionEvent event) {
        return activity.rotationAngle(event);
    }

    public static StickerView getStickerView(EditMainActivity activity) {
        return activity.stickerView;
    }

    public static FrameLayout getFrameLayout(EditMainActivity activity) {
        return activity.framelayout;
    }

    public static InterstitialAd getInterstitialAd(EditMainActivity activity) {
        return activity.interstitial;
    }

    public static void showWomanHintOf(EditMainActivity activity) {
        activity.showWomanHint();
    }

    public static BGOnlineViewFragment getBgFragment(EditMainActivity activity) {
        return activity.bgfragment;
    }

    /**
     * Gives the angle in degrees, from -180 to 180, of the line from the second pointer to the
     * first; for example, pointer 0 at (10,10) and pointer 1 at (0,0) give atan2(10,10), which is
     * 45. The event must hold at least two pointers.
     */
    public final float rotationAngle(MotionEvent event) {
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Fits the longer side to newSize and keeps the aspect ratio. For example, 2000x1000 with 1000
     * gives ratio 2 and 1000x500, while 1000x2000 takes the else branch and gives 500x1000. A
     * square also takes the else branch and becomes newSize by newSize, and the int casts truncate
     * fractional pixels.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int newSize) {
        int[] newDim = new int[2];
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        if (ratio > 1) {
            newDim[0] = newSize;
            newDim[1] = (int) (newDim[0] / ratio);
        } else {
            newDim[1] = newSize;
            newDim[0] = (int) (newDim[1] * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, newDim[0], newDim[1], true);
    }

    /**
     * Called as a BackgroundChangeListener, and shows whatever bitmap
     * SelectionState.selectedBitmap holds at that moment in the background layer.
     */
    @Override
    public void onChanged() {
        backgroundbg.setImageBitmap(SelectionState.selectedBitmap);
    }

    /**
     * Writes the midpoint of the first two pointers into point, for example (100,200) and
     * (300,400) give (200,300).
     */
    public final void midPoint(PointF point, MotionEvent event) {
        float sumX = event.getX(0) + event.getX(1);
        float sumY = event.getY(0) + event.getY(1);
        point.set(sumX / 2, sumY / 2);
    }

    /**
     * The output always goes to the same cache file, so each crop overwrites the previous one;
     * UCrop reports back to onActivityResult under UCrop.REQUEST_CROP.
     */
    public final void cropImage(Uri source) {
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage"));
        UCrop.of(source, outputUri)
                .start(EditMainActivity.this);
    }

    /**
     * Returns the entry names directly under path in the app's assets; an unreadable path throws
     * IOException to the caller.
     */
    public final String[] listAssets(String path) throws IOException {
        return getAssets().list(path);
    }

    /**
     * Returns the distance between the first two pointers; for pointers 3 and 4 apart this gives
     * 5, so the ratio of two spacings scales the picture as much as the fingers spread.
     */
    public final float spacing(MotionEvent event) {

        float x = event.getX(0) - event.getX(1);

        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);

    }

    /**
     * Runs on a successful crop. A null output URI does nothing at all, and any failure while
     * decoding, scaling or saving shows a toast, in which case EraserActivity is not opened.
     */
    public final void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                // Woman picks return under WOMEN_PHOTO and update the woman image; otherwise
                // the result returns under MAN_PHOTO. Only this branch deletes the old byte file
                // before saving.
                if (AppConfig.isWomanPick) {
                    BitmapStorage.deleteFile(this, "cropped.bitmapbytes");
                    AppConfig.previewBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    AppConfig.previewBitmap = scaleBitmap(AppConfig.previewBitmap, 1000);
                    BitmapStorage.saveBytes(this, "cropped.bitmapbytes", BitmapStorage.bitmapToBytes(AppConfig.previewBitmap));
                    Intent intent = new Intent(this, EraserActivity.class);
                    startActivityForResult(intent, WOMEN_PHOTO);
                } else {
                    AppConfig.previewBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    AppConfig.previewBitmap = scaleBitmap(AppConfig.previewBitmap, 1000);
                    BitmapStorage.saveBytes(this, "cropped.bitmapbytes", BitmapStorage.bitmapToBytes(AppConfig.previewBitmap));
                    Intent intent = new Intent(this, EraserActivity.class);
                    startActivityForResult(intent, MAN_PHOTO);
                }
            } catch (Exception e) {
                Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The ad starts loading at once, so it may be ready by the time a listener fetches it through
     * getInterstitialAd.
     */
    public void initInterstitial() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.splass_interestial_add));
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new EditInterstitialListener(this));
    }

    /**
     * Shows the man tap target only once: enableMan records the first showing in PrefsHelper, so
     * on later creates isMan is true and nothing is shown. The dismissal is handled by
     * ManHintListener.
     */
    public final void showManHint() {
        if (!helper.isMan()) {
            helper.enableMan();
            TapTarget tapTarget = TapTarget.forView(mangallery, "Man", "Select Man Photo after AutoCut It and Set in Man Traditional");
            tapTarget.outerCircleColor(R.color.colorPrimary);
            tapTarget.outerCircleAlpha(0.96f);
            tapTarget.targetCircleColor(R.color.white);
            tapTarget.titleTextSize(22);
            tapTarget.titleTextColor(R.color.white);
            tapTarget.descriptionTextSize(16);
            tapTarget.descriptionTextColor(R.color.white);
            tapTarget.textColor(R.color.white);
            tapTarget.textTypeface(Typeface.SANS_SERIF);
            tapTarget.dimColor(R.color.Footer_Color);
            tapTarget.drawShadow(true);
            tapTarget.cancelable(true);
            tapTarget.tintTarget(false);
            tapTarget.transparentTarget(true);
            tapTarget.targetRadius(40);
            TapTargetView.showFor(this, tapTarget, new ManHintListener(this));
        }
    }

    /**
     * Builds a dialog whose grid lists the sticker asset names, and a tap on an item is handled by
     * StickerItemClickListener.
     */
    public void showStickerDialog() {
        View view = getLayoutInflater().inflate(R.layout.couple_sticker_diolog, null);
        // GridView
        sticker_grid = view.findViewById(R.id.stickergrid);
        // Loading stickers path names
        try {
            // stickerNames is reassigned on every opening, so stickers added to the assets folder
            // appear without further changes.
            stickerNames = listAssets("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Making StickersAdapter Instance
        StickerAdapter sticker_adapter = new StickerAdapter(getApplicationContext(), new ArrayList<>(Arrays.asList(stickerNames)));
        // Setting Stickers adapters to Stickers
        sticker_grid.setAdapter(sticker_adapter);
        // Creating Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        // Getting Dialog from builder
        AlertDialog dialog = builder.create();
        // The transparent window background lets only the inflated layout's own drawing show
        // around the grid.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // setting OnItem Click
        sticker_grid.setOnItemClickListener(new StickerItemClickListener(this, dialog));
    }

    /**
     * Same one-time pattern as showManHint, using isWoman and enableWoman and anchored on
     * womengallery.
     */
    public final void showWomanHint() {
        if (!helper.isWoman()) {
            helper.enableWoman();
            TapTarget tapTarget = TapTarget.forView(womengallery, "Woman", "Select Woman Photo after AutoCut It and Set in Woman Traditional");
            tapTarget.outerCircleColor(R.color.colorPrimary);
            tapTarget.outerCircleAlpha(0.96f);
            tapTarget.targetCircleColor(R.color.white);
            tapTarget.titleTextSize(22);
            tapTarget.titleTextColor(R.color.white);
            tapTarget.descriptionTextSize(16);
            tapTarget.descriptionTextColor(R.color.white);
            tapTarget.textColor(R.color.white);
            tapTarget.textTypeface(Typeface.SANS_SERIF);
            tapTarget.dimColor(R.color.Footer_Color);
            tapTarget.drawShadow(true);
            tapTarget.cancelable(true);
            tapTarget.tintTarget(false);
            tapTarget.transparentTarget(true);
            tapTarget.targetRadius(40);
            TapTargetView.showFor(this, tapTarget, new WomanHintListener(this));
        }
    }

    /**
     * Looks the fragment up by tag first, so repeated calls show the existing fragment instead of
     * adding a second copy. Both paths set the same cached ready listener.
     */
    public void showStickerFragment() {
        FragmentManager fm = getSupportFragmentManager();
        bgfragment = (BGOnlineViewFragment) fm.findFragmentByTag("myStickerFragmentTag");
        if (bgfragment == null) {
            bgfragment = new BGOnlineViewFragment();
            Bundle args = new Bundle();
            args.putString("tabposition", "0");
            args.putString("hex", "no");
            bgfragment.setArguments(args);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.sticker_grid_fragment_container, bgfragment, "myStickerFragmentTag");
            ft.commit();
            bgfragment.setListener(getFragmentListener());
        } else {
            bgfragment.setListener(getFragmentListener());
            getSupportFragmentManager().beginTransaction().show(bgfragment).commit();
        }
    }

    /**
     * Creates the StickerFragmentListener lazily on first use and returns that same object on
     * every later call.
     */
    public BGOnlineViewFragment.ReadyListener getFragmentListener() {
        if (fragmentListener == null) {
            fragmentListener = new StickerFragmentListener(this);
        }

        return fragmentListener;
    }

    /**
     * Each request code has its own independent check, so one result can only trigger the block
     * for its code. A picker result leads to cropping, and a crop result leads to handleCropResult
     * and then the eraser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == SELECT_PHOTO) {
            ImgBG.setImageBitmap(AppConfig.editedBitmap);
            ImgBG.requestLayout();
        }
        if (requestCode == IMAGE_PICKER_REQUEST && resultCode == RESULT_OK) {
            Uri imgurl = data.getData();
            // A picker result without a data URI is ignored, and no crop starts.
            if (imgurl != null) {
                cropImage(imgurl);
            }
        } else if (requestCode == CROP_PICKER_REQUEST && resultCode == RESULT_OK) {
            handleCropResult(data);
        }
        if (requestCode == MAN_PHOTO && resultCode == RESULT_OK) {
            ImgMan.setImageBitmap(AppConfig.capturedBitmap);

        }
        if (requestCode == WOMEN_PHOTO && resultCode == RESULT_OK) {
            ImgWoMen.setImageBitmap(AppConfig.overlayBitmap);
        }
        // Each accepted text result adds a new sticker with a centered layout.
        if (RESULT_OK ==
                resultCode &&
                requestCode == Request_User_Apply) {
            StickerTextView textview = new StickerTextView(this);
            // The sticker gets a transparent drawable, so only its text is visible over the
            // picture.
            textview.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background));
            textview.setText(data.getStringExtra(AppConfig.EXTRA_TEXT));
            textview.setTextColor(data.getIntExtra(AppConfig.EXTRA_COLOR, Color.BLACK));
            // An empty font extra keeps the default typeface; otherwise the extra is loaded as an
            // asset path.
            if (!data.getStringExtra(AppConfig.EXTRA_FONT).equalsIgnoreCase("")) {
                textview.setTypeface(Typeface.createFromAsset(getAssets(), data.getStringExtra(AppConfig.EXTRA_FONT)));
            }
            textview.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            // resizeText runs after the text, color, typeface and alignment are set, so the sizing
            // uses the final values.
            textview.resizeText();
            stickerView.addSticker(textview);

        }

    }

    @Override
    public void onBackPressed() {
        // When the background fragment is visible, back closes it and the editor stays open;
        // otherwise the activity finishes.
        Fragment fragment = bgfragment;
        if (fragment != null && fragment.isVisible()) {
            bgfragment.close();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Lets go of this screen, unless a newer one has taken its place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before the findViewById calls below, or they would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_main);
        // On Lollipop and later, the status bar takes the primary color instead of being
        // translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
        // Allows file:// URIs to be passed to other apps on API 24+
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.N) try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // helper has to exist before showManHint runs at the end of this method.
        helper = new PrefsHelper(this);
        // The static instance is set on every create, so it always points to the latest activity;
        // onDestroy clears it.
        instance = this;
        initInterstitial();
        // Assets Laoading
        typeface = Typeface.createFromAsset(getAssets(),
                "AvenirLTStd-Medium.otf");
        mainlayout = findViewById(R.id.mainlay);
        LinearMan = findViewById(R.id.LinearMan);
        LinearWoMan = findViewById(R.id.LinearWoMan);
        LinearMan.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
        LinearWoMan.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
        ImgMan = findViewById(R.id.manimg);
        ImgWoMen = findViewById(R.id.womenimg);
        mangallery = findViewById(R.id.mangallry);
        womengallery = findViewById(R.id.womengallry);
        bgbtn = findViewById(R.id.CoupleSuit);
        ImgBG = findViewById(R.id.mainsuitimg);
        ImgBG.setImageResource(R.drawable.suit_main);
        backgroundbtn = findViewById(R.id.Background);
        framelayout = findViewById(R.id.framelayout);
        backgroundbg = findViewById(R.id.backgroundbg);
        stickerbtn = findViewById(R.id.sticker);
        stickerView = findViewById(R.id.stickerviews);
        nextbtn = findViewById(R.id.nextbtn);
        back = findViewById(R.id.backbutton);
        coupleTextbtn = findViewById(R.id.text);
        stickerbtn.setOnClickListener(new StickerButtonClickListener(this));
        mangallery.setOnClickListener(new ManGalleryClickListener(this));
        womengallery.setOnClickListener(new WomanGalleryClickListener(this));
        ImgMan.setOnTouchListener(new ManImageTouchListener(this));
        ImgWoMen.setOnTouchListener(new WomanImageTouchListener(this));
        bgbtn.setOnClickListener(new SuitClickListener(this));
        backgroundbtn.setOnClickListener(new BackgroundClickListener(this));
        coupleTextbtn.setOnClickListener(new TextClickListener(this));
        nextbtn.setOnClickListener(new NextClickListener(this));
        back.setOnClickListener(new BackButtonClickListener(this));
        // Runs last because the tap target is anchored on mangallery, which must already be looked
        // up.
        showManHint();
    }

    /**
     * Claims onDown and onDoubleTap by returning true so that a GestureDetector keeps delivering
     * the gesture; a double tap itself triggers no action here.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

    }
}
