/*
 * Hosts a photo adjustment screen: a GPUImageView shows a picture, a horizontal list offers preset
 * filters, and five seek bars each map their progress onto one GPUImage filter. Six tool buttons
 * choose which single control panel is visible, through setPanelVisibility. Loading the image and
 * applying a preset run on background threads in runnable classes, which reach this activity's
 * state through the public static accessors. Alongside the editor it requests a banner, an
 * interstitial and a native ad. The nativeAdReady and useAppInstallAd flags, set through the
 * static setters, decide whether and in which layout showSaveDialog embeds the native ad.
 */
package birthday.master.prewedding.photo.suit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.listeners.AppInstallAdLoadedListener;
import app.listeners.CoupleEffectAdFailedListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.AdVideoCallback;
import app.listeners.EffectBackClickListener;
import app.listeners.EffectNextClickListener;
import app.listeners.EffectImageRunnable;
import app.listeners.ExitDialogClickListener;
import app.listeners.FilterApplyRunnable;
import app.listeners.FilterFactory;
import app.listeners.EffectInterstitialListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.SaveDialogClickListener;
import app.suit.ui.adapter.FilterAdapter;
import app.ui.background.AppConstants;
import app.suit.ui.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Acts as its own listener for the seek bars, the tool buttons and the filter adapter's selection
 * callback, so all three kinds of event come back into methods of this class.
 */
public class CoupleEffectActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, FilterAdapter.FilterSelectionListener, View.OnClickListener {

    public Activity activity = this;
    public String title = "";
    public GPUImageView gpuImageView;
    /**
     * Read and replaced through the static getWorkBitmap and setWorkBitmap pair below.
     */
    public Bitmap workBitmap;
    /**
     * Static, so one value is shared by every instance of the activity and outlives any single
     * one.
     */
    public static Bitmap cachedBitmap;
    public LinearLayoutManager filterLayoutManager;
    public RecyclerView filterRecyclerView;
    public FilterAdapter filterAdapter;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public LinearLayout filterLayout, brightnessLayout, contrastLayout, vignetteLayout, saturationLayout, sharpLayout;
    public String url = "";
    public String resultPath = "";
    public TextView brightnessText, contrastText, vignetteText, saturationText, sharpText;
    public SeekBar brightnessSeekBar, contrastSeekBar, vignetteSeekBar, saturationSeekBar, sharpSeekBar;
    /**
     * Scratch values rewritten on every seek-bar change; they only ever hold the range and result
     * of the last bar moved.
     */
    public float minValue, maxValue, filterValue;
    /**
     * Display size in pixels, read once in onCreate.
     */
    public int screenWidth, screenHeight;
    public Typeface typeface;
    public int selectedIndex = 0;
    public ImageView filterButton, brightnessButton, contrastButton, blurButton, saturationButton, hueButton;
    public ImageView nextButton, backButton;
    public Context context;
    public AdView bannerAdView;
    public NativeAppInstallAd appInstallAd;
    public NativeContentAd contentAd;
    public InterstitialAd interstitialAd;
    /**
     * Both start false; showSaveDialog embeds a native ad only when nativeAdReady is true, and
     * useAppInstallAd then picks the app-install layout over the content layout.
     */
    public boolean useAppInstallAd, nativeAdReady;

    // Accessors used by the listener classes
    public static InterstitialAd getInterstitialAd(CoupleEffectActivity activity) { return activity.interstitialAd; }
    public static Bitmap getWorkBitmap(CoupleEffectActivity activity) { return activity.workBitmap; }
    public static void setWorkBitmap(CoupleEffectActivity activity, Bitmap bitmap) { activity.workBitmap = bitmap; }
    public static void setNativeAdReady(CoupleEffectActivity activity, boolean ready) { activity.nativeAdReady = ready; }
    public static void setUseAppInstallAd(CoupleEffectActivity activity, boolean use) { activity.useAppInstallAd = use; }
    public static void setAppInstallAd(CoupleEffectActivity activity, NativeAppInstallAd ad) { activity.appInstallAd = ad; }
    public static void setContentAd(CoupleEffectActivity activity, NativeContentAd ad) { activity.contentAd = ad; }
    /**
     * These forwarders let listener classes fill an ad view with the same logic that
     * showSaveDialog uses.
     */
    public static void populateAppInstallAd(CoupleEffectActivity activity, NativeAppInstallAd ad, NativeAppInstallAdView adView) { activity.populateAppInstallAdView(ad, adView); }
    public static void populateContentAd(CoupleEffectActivity activity, NativeContentAd ad, NativeContentAdView adView) { activity.populateContentAdView(ad, adView); }

    /**
     * Takes one View visibility value per panel, in the order filter, brightness, contrast,
     * vignette, saturation, sharp; onClick passes VISIBILITY_SHOWN for exactly one of them and
     * VISIBILITY_HIDDEN for the rest.
     */
    public void setPanelVisibility(int filter, int brightness, int contrast, int vignette, int saturation, int sharp) {
        filterLayout.setVisibility(filter);
        brightnessLayout.setVisibility(brightness);
        contrastLayout.setVisibility(contrast);
        vignetteLayout.setVisibility(vignette);
        saturationLayout.setVisibility(saturation);
        sharpLayout.setVisibility(sharp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Registers each asset view with the ad view and fills it, and only then calls setNativeAd, so
     * the SDK binds the ad with the registered views already in place.
     */
    public final void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {
        // Lifecycle events of the ad's video go to AdVideoCallback.
        nativeAppInstallAd.getVideoController().setVideoLifecycleCallbacks(new AdVideoCallback(this));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setMediaView(adView.findViewById(R.id.popup_appinstall_image_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
        // A missing rating hides the stars with INVISIBLE, which keeps their space in the layout
        // instead of collapsing it.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Same pattern as the app-install case: register the headline, body, image, action and logo
     * views, fill them, then bind with setNativeAd last.
     */
    public final void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {
        adView.findViewById(R.id.contentAdsImage_dialog);
        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        // Without a logo the view is set to GONE, so unlike the missing star rating it takes no
        // space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Only the first image is shown; with an empty list the image view keeps whatever it was
        // inflated with.
        List<NativeAd.Image> images = nativeContentAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        adView.setNativeAd(nativeContentAd);
    }

    @Override
    public void onFilterSelected(int filterType) {
        // Each selection starts its own thread running FilterApplyRunnable with the chosen type; a
        // thread still running for an earlier selection is not stopped.
        new Thread(new FilterApplyRunnable(this, filterType)).start();
    }

    @Override
    public void onClick(View v) {
        // Maps each tool button id to the one panel it reveals: blurselect opens the vignette
        // panel and huenew the sharp panel. Ids not listed change nothing.
        switch (v.getId()) {
            case R.id.filternew:
                setPanelVisibility(AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN);
                break;
            case R.id.brightnessnew:
                setPanelVisibility(AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN);
                break;
            case R.id.saturationnew:
                setPanelVisibility(AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN);
                break;
            case R.id.contastnew:
                setPanelVisibility(AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN);
                break;
            case R.id.blurselect:
                setPanelVisibility(AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_SHOWN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN);
                break;
            case R.id.huenew:
                setPanelVisibility(AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_HIDDEN, AppConstants.VISIBILITY_SHOWN);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple_effect);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The status bar colour only takes effect when the window draws system bar backgrounds
            // and the status bar is not translucent.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        context = this;
        // Button lookup needs only the content view set above; loadFilters, though, must run after
        // initViews, because it uses filterRecyclerView.
        initFilterButtons();
        bannerAdView = findViewById(R.id.adView);
        // The banner is loaded at once with a default request.
        bannerAdView.loadAd(new AdRequest.Builder().build());
        initInterstitialAd();
        loadNativeAd();
        initViews();
        // The image loads on its own thread while the preset list is built here on the main
        // thread, so the list may show before the image.
        loadFilterInBackground();
        loadFilters();
    }

    public void initInterstitialAd() {
        // The interstitial is created and requested now, so it can be loaded by the time a
        // listener reads it through getInterstitialAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new EffectInterstitialListener(this));
    }

    public final void initViews() {
        // The typeface is kept in a field so showSaveDialog can apply it to its message text too.
        typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        filterRecyclerView = findViewById(R.id.recyclerViewFilter);
        filterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecyclerView.setLayoutManager(filterLayoutManager);
        gpuImageView = findViewById(R.id.imageView);
        filterLayout = findViewById(R.id.filterLayout);
        brightnessLayout = findViewById(R.id.brightnessLayout);
        contrastLayout = findViewById(R.id.contrastLayout);
        vignetteLayout = findViewById(R.id.vignetteLayout);
        saturationLayout = findViewById(R.id.saturationLayout);
        sharpLayout = findViewById(R.id.sharpLayout);
        TextView textView = findViewById(R.id.textview);
        textView.setTypeface(typeface);
        brightnessText = findViewById(R.id.txtBrightness);
        contrastText = findViewById(R.id.txtContrast);
        vignetteText = findViewById(R.id.txtVignette);
        saturationText = findViewById(R.id.txtSaturation);
        sharpText = findViewById(R.id.txtSharp);
        brightnessSeekBar = findViewById(R.id.brightnessSeekbar);
        contrastSeekBar = findViewById(R.id.contrastSeekbar);
        vignetteSeekBar = findViewById(R.id.vignetteSeekbar);
        saturationSeekBar = findViewById(R.id.saturationSeekbar);
        sharpSeekBar = findViewById(R.id.sharpSeekbar);
        // All five bars share this activity as listener; onProgressChanged tells them apart by id.
        brightnessSeekBar.setOnSeekBarChangeListener(this);
        contrastSeekBar.setOnSeekBarChangeListener(this);
        vignetteSeekBar.setOnSeekBarChangeListener(this);
        saturationSeekBar.setOnSeekBarChangeListener(this);
        sharpSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Builds the save prompt from the savedilog layout, optionally embeds the native ad, then
     * shows it with three buttons.
     */
    public void showSaveDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.savedilog, null);
        LinearLayout btnNo = alertLayout.findViewById(R.id.notnow);
        LinearLayout btnYes = alertLayout.findViewById(R.id.next);
        LinearLayout btnExit = alertLayout.findViewById(R.id.exit);
        TextView messageText = alertLayout.findViewById(R.id.te);
        messageText.setTypeface(typeface);
        LinearLayout nativeAdLayout = alertLayout.findViewById(R.id.native_diologmainactivity);
        try {
            // Embeds nothing until an ad is marked ready; useAppInstallAd then selects which
            // inflated view type and populate method are used.
            if (nativeAdReady) {
                if (useAppInstallAd) {
                    NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup_dialog, null);
                    populateAppInstallAdView(appInstallAd, appInstallAdView);
                    // Clearing the container first means the ad view replaces whatever the layout
                    // placed there.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(appInstallAdView);
                } else {
                    NativeContentAdView contentAdView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads_dialog, null);
                    populateContentAdView(contentAd, contentAdView);
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(contentAdView);
                }
            }
        } catch (Exception e) {
            // The dialog is still shown when the native ad can't be added.
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(alertLayout);
        // Cancelable, so back or an outside touch can close it without any button.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Buttons are wired after show(); each listener gets this activity and the dialog.
        btnYes.setOnClickListener(new SaveDialogClickListener(this, dialog));
        btnNo.setOnClickListener(new DismissDialogClickListener(this, dialog));
        btnExit.setOnClickListener(new ExitDialogClickListener(this, dialog));
    }

    public final void initFilterButtons() {
        filterButton = findViewById(R.id.filternew);
        brightnessButton = findViewById(R.id.brightnessnew);
        contrastButton = findViewById(R.id.contastnew);
        blurButton = findViewById(R.id.blurselect);
        saturationButton = findViewById(R.id.saturationnew);
        hueButton = findViewById(R.id.huenew);
        nextButton = findViewById(R.id.next);
        backButton = findViewById(R.id.imageViewBack);
        filterButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        contrastButton.setOnClickListener(this);
        blurButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        hueButton.setOnClickListener(this);
        // Next and back get their own listener classes rather than the switch in onClick.
        nextButton.setOnClickListener(new EffectNextClickListener(this));
        backButton.setOnClickListener(new EffectBackClickListener(this));
    }

    public final void loadFilters() {
        filterItems.clear();
        // The list is replaced by a fresh one from FilterFactory, and a new adapter is bound to
        // the recycler view.
        filterItems = FilterFactory.createFilterItems();
        filterAdapter = new FilterAdapter(activity, filterItems);
        filterRecyclerView.setAdapter(filterAdapter);
    }

    public final void loadFilterInBackground() {
        // Runs EffectImageRunnable on a new thread so the main thread is not held while the image
        // is prepared.
        new Thread(new EffectImageRunnable(this)).start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBarChange, int changeValue, boolean fromUser) {
        // The progress (0-100) is mapped linearly onto the filter's value range.
        switch (seekBarChange.getId()) {
            case R.id.brightnessSeekbar:
                minValue = -.5f;
                maxValue = .5f;
                // Brightness spans -0.5 to 0.5: progress 50 gives 1.0 * 50 / 100 - 0.5 = 0.0, the
                // midpoint.
                filterValue = (maxValue - minValue) * changeValue / 100 + minValue;
                // Each move sets a new filter built from this bar alone, so it replaces whatever
                // filter the view showed before, a preset or another bar's setting included.
                gpuImageView.setFilter(new GPUImageBrightnessFilter(filterValue));
                // The label shows the raw progress, not the mapped filter value.
                brightnessText.setText(String.valueOf(changeValue));
                break;
            case R.id.contrastSeekbar:
                minValue = 0.4f;
                maxValue = 2.0f;
                // Contrast spans 0.4 to 2.0: progress 50 gives 1.6 * 50 / 100 + 0.4 = 1.2.
                filterValue = (maxValue - minValue) * changeValue / 100 + minValue;
                gpuImageView.setFilter(new GPUImageContrastFilter(filterValue));
                contrastText.setText(String.valueOf(changeValue));
                break;
            case R.id.vignetteSeekbar:
                minValue = 0.0f;
                maxValue = 1.0f;
                // Vignette spans 0 to 1, so progress 30 gives 0.3.
                filterValue = (maxValue - minValue) * changeValue / 100 + minValue;
                gpuImageView.setFilter(new GPUImageVignetteFilter(filterValue));
                vignetteText.setText(String.valueOf(changeValue));
                break;
            case R.id.saturationSeekbar:
                minValue = 0.0f;
                maxValue = 2.0f;
                // Saturation spans 0 to 2: progress 50 gives 2.0 * 50 / 100 = 1.0.
                filterValue = (maxValue - minValue) * changeValue / 100 + minValue;
                gpuImageView.setFilter(new GPUImageSaturationFilter(filterValue));
                saturationText.setText(String.valueOf(changeValue));
                break;
            case R.id.sharpSeekbar:
                minValue = 0.0f;
                maxValue = 360.0f;
                // The sharp bar drives a hue filter in degrees: progress 25 gives 360 * 25 / 100 =
                // 90.
                filterValue = (maxValue - minValue) * changeValue / 100 + minValue;
                gpuImageView.setFilter(new GPUImageHueFilter(filterValue));
                sharpText.setText(String.valueOf(changeValue));
                break;
        }
    }

    /**
     * Touch start and end need no work, since the filter is updated continuously in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Requests one native ad, accepting either the app-install or the content format.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_add));
        // Whichever format is returned goes to the matching listener.
        builder.forAppInstallAd(new AppInstallAdLoadedListener(this));
        builder.forContentAd(new NativeAdLoadedListener(this));
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in a native ad starts muted.
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());
        // Load failures go to CoupleEffectAdFailedListener.
        builder.withAdListener(new CoupleEffectAdFailedListener(this));
        // The loader is built and fires a single request with a default AdRequest.
        builder.build().loadAd(new AdRequest.Builder().build());
    }

}
