/*
 * Runs the home screen. It sets up the status bar, analytics, push notifications, banner and
 * interstitial ads, a Facebook ad, native ads and three remote promo icons, and hands button
 * clicks to listener classes in app.listeners. Those listeners reach this activity's ads,
 * containers and permission check through the static accessors. An image picked under
 * IMAGE_PICKER_REQUEST goes to UCrop, and the crop is then scaled into AppConfig.capturedBitmap
 * before CoupleEffectActivity opens. Crop errors become toasts, and the back button leads to
 * CustomAdActivity.
 */
package birthday.master.prewedding.photo.suit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.facebook.ads.L;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;
import com.yalantis.ucrop.UCrop;

import app.listeners.AdLoadFailListener;
import app.listeners.AppConfig;
import app.listeners.CreateButtonClickListener;
import app.listeners.EditButtonClickListener;
import app.listeners.GlideRequestListener;
import app.listeners.MainAdListener;
import app.listeners.MainGlideFallbackListener;
import app.listeners.MainGlideLoadListener;
import app.listeners.MainInterstitialListener;
import app.listeners.MainNativeAdLoadedListener;
import app.listeners.OpenAdOneLinkListener;
import app.listeners.OpenAdThreeLinkListener;
import app.listeners.OpenAdTwoLinkListener;
import app.listeners.PickImageClickListener;
import app.listeners.ShareAppClickListener;


import java.io.File;

public class MainActivity extends AppCompatActivity {
    /**
     * The storage read and write pair, exposed through getPermissions; hasPermission checks one
     * permission at a time.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public ImageView start;
    public ImageView creation;
    public ImageView editimage;
    public LinearLayout mainlayout;
    public FrameLayout placeholderLayout;
    public AdView adView;
    public InterstitialAd interstitial;
    public ImageView adthree;
    public ImageView share;
    public ImageView adtwo;
    public ImageView adone;
    public UnifiedNativeAd nativeAd;
    public FirebaseAnalytics mFirebaseAnalytics;
    public L facebookAd;
    public LinearLayout nativeAdContainer;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final int IMAGE_PICKER_REQUEST = 358;
    private static final int CROP_IMAGE_REQUEST = UCrop.REQUEST_CROP;

    // Accessors used by the listener classes
    public static UnifiedNativeAd setNativeAd(MainActivity activity, UnifiedNativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitial;
    }

    public static void populateNativeAdOf(MainActivity activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(nativeAd, adView);
    }

    public static boolean hasPermissionOf(MainActivity activity, String permission) {
        return activity.hasPermission(permission);
    }

    public static LinearLayout getNativeAdContainer(MainActivity activity) {
        return activity.nativeAdContainer;
    }

    public static FrameLayout getPlaceholderLayout(MainActivity activity) {
        return activity.placeholderLayout;
    }

    /**
     * Only starts a native ad request through loadNativeAd; the ad appears once the loaded
     * listener fills a view.
     */
    public static void showNativeAd(MainActivity activity) {
        activity.loadNativeAd();
    }

    public static L getFacebookAd(MainActivity activity) {
        return activity.facebookAd;
    }

    public static UnifiedNativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any of the findViewById calls below.
        setContentView(R.layout.activity_main);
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
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Push messages show as notifications even while the app is in the foreground, and the
        // device is unsubscribed when notifications are turned off.
        OneSignal.Builder pushBuilder = OneSignal
                .startInit(this);
        pushBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        pushBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        pushBuilder.init();
        // Assets Laoading
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "AvenirLTStd-Medium.otf");
        TextView textView = findViewById(R.id.txt1);
        textView.setTypeface(typeface);

        start = findViewById(R.id.start);
        creation = findViewById(R.id.creation);
        editimage = findViewById(R.id.edit);
        mainlayout = findViewById(R.id.mainlay);
        adthree = findViewById(R.id.adthree);
        adtwo = findViewById(R.id.adtwo);
        adone = findViewById(R.id.adone);
        share = findViewById(R.id.share);
        nativeAdContainer = findViewById(R.id.native_fbad_container);
        placeholderLayout = findViewById(R.id.fl_adplaceholder);
        adView = findViewById(R.id.adView);
        // requesting Banner Google Ads AdMOb
        adView.loadAd(new AdRequest.Builder().build());
        // Runs after the views are found, because loadAdImages loads into adone, adtwo and adthree
        // and attaches click listeners to them.
        initInterstitial();
        loadAdImages();
        loadFacebookAd();

        start.setOnClickListener(new EditButtonClickListener(this));
        creation.setOnClickListener(new CreateButtonClickListener(this));
        editimage.setOnClickListener(new PickImageClickListener(this));
        share.setOnClickListener(new ShareAppClickListener(this));
    }

    /**
     * The interstitial starts loading right away, so it may be ready by the time a listener
     * fetches it through getInterstitialAd.
     */
    public void initInterstitial() {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.splass_interestial_add));
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new MainInterstitialListener(this));
    }

    /**
     * Stores the object in facebookAd, which getFacebookAd exposes, and attaches MainAdListener
     * before r is called.
     */
    public final void loadFacebookAd() {
        facebookAd = new L(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookAd.a(new MainAdListener(this));
        facebookAd.r();
    }

    /**
     * Each of the three promo icons loads its image from an AppConfig URL with its own Glide
     * listener and opens its own link when clicked. The application context ties the loads to the
     * app's lifecycle instead of this activity's.
     */
    public void loadAdImages() {
        DrawableTypeRequest request;
        request = Glide.with(getApplicationContext()).load(AppConfig.adOneIconUrl);
        request.listener(new GlideRequestListener(this));
        request.into(adone);
        adone.setOnClickListener(new OpenAdOneLinkListener(this));

        request = Glide.with(getApplicationContext()).load(AppConfig.adTwoIconUrl);
        request.listener(new MainGlideLoadListener(this));
        request.into(adtwo);
        adtwo.setOnClickListener(new OpenAdTwoLinkListener(this));

        request = Glide.with(getApplicationContext()).load(AppConfig.adThreeIconUrl);
        request.listener(new MainGlideFallbackListener(this));
        request.into(adthree);
        adthree.setOnClickListener(new OpenAdThreeLinkListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker and crop results are handled only on RESULT_OK, while UCrop.RESULT_ERROR is
        // checked separately below.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_PICKER_REQUEST && resultCode == RESULT_OK) {
                final Uri imageUri = data.getData();
                // A picker result with no data URI is ignored.
                if (imageUri != null) {
                    cropImage(imageUri);
                }
            } else if (requestCode == CROP_IMAGE_REQUEST) {
                // handle cropped image result
                handleCropResult(data);
            }
        }
        // crop activity reported an error
        if (resultCode == UCrop.RESULT_ERROR) {
            showCropError(data);
        }
    }

    /**
     * True from API 23 onward, the first level that grants dangerous permissions at run time.
     */
    public final boolean needsRuntimePermission() {
        // Android 6.0 Marshmallow introduces the new permission model
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Below API 23 this always returns true, because permissions are granted at install; otherwise
     * it asks ContextCompat for the current grant.
     */
    public final boolean hasPermission(String permission) {
        return !needsRuntimePermission() || ContextCompat.checkSelfPermission(this,
                permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes to the same cache file each time, so a new crop replaces the previous one; the result
     * returns under UCrop.REQUEST_CROP.
     */
    public final void cropImage(Uri sourceUri) {
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage"));
        UCrop.of(sourceUri, outputUri)
                .start(this);
    }

    /**
     * Fits the longer side to newSize and keeps the aspect ratio; for example, 3000x1500 with 1000
     * gives 1000x500, and 1500x3000 gives 500x1000.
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
     * The decoded crop is scaled so its longer side is 1000 pixels and stored in the shared
     * AppConfig.capturedBitmap for the next screen. On an error no screen opens and a toast says so.
     */
    public final void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        // A crop without an output URI is dropped silently, with no toast and no next screen.
        if (resultUri != null) {
            try {
                AppConfig.capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                AppConfig.capturedBitmap = scaleBitmap(AppConfig.capturedBitmap, 1000);
                Intent intent = new Intent(this, CoupleEffectActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows UCrop's own error message as a long toast when it has one, and a generic short toast
     * otherwise.
     */
    public final void showCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * MainNativeAdLoadedListener receives a loaded ad and AdLoadFailListener receives failures;
     * the request goes out only at the final loadAd call.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_add));
        builder.forUnifiedNativeAd(new MainNativeAdLoadedListener(this));
        builder.withAdListener(new AdLoadFailListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds each asset view by its layout id, so the inflated ad layout must contain ad_media,
     * ad_headline, ad_body, ad_call_to_action, ad_app_icon and ad_stars.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd,
                                           UnifiedNativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        // The headline is guaranteed to be in every native ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE and frees its space, while a missing body, call to action or
        // rating uses INVISIBLE and keeps its slot in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);


    }

    /**
     * Back never returns to an earlier screen: it opens CustomAdActivity and finishes this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), CustomAdActivity.class);
        startActivity(intent);
        finish();
    }
}
