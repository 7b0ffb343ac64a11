/*
 * Shows the saved couple creations as full-screen pages in a swipeable pager, with a native ad and
 * an interstitial around them. onCreate decodes one bitmap per creation from
 * CoupleCreationActivity.savedFiles into its own ImageView, hands that list to the pager and opens
 * it at AppConfig.selectedCoupleIndex. Both ads are requested while the screen is being created.
 * The static helpers give the listener objects the ad container and the two fill methods, which
 * bind a delivered ad's assets into its view. Back returns to CoupleCreationActivity and shows the
 * interstitial first if it has finished loading.
 */
package birthday.master.prewedding.photo.suit;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.listeners.AdVideoCallback;
import app.listeners.AppConfig;
import app.listeners.PagerBackClickListener;
import app.listeners.PagerPageChangeListener;
import app.listeners.PagerInterstitialListener;
import app.listeners.NativeInstallAdListener;
import app.listeners.NativeContentAdListener;
import app.listeners.CouplePagerAdListener;

import app.suit.ui.adapter.ThumbnailAdapter;
import app.suit.ui.adapter.ImagePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CouplePagerActivity extends AppCompatActivity {
    public String appName;
    /**
     * currentImageView only ever refers to the most recently built page; every page is kept in
     * imageViews.
     */
    public ImageView backButton, placeholderImage,currentImageView;
    public InterstitialAd interstitialAd;
    public File imageFile;
    public List<ImageView>   imageViews;
    public Context context;
    public ViewPager viewPager;
    public static GridView gridView;
    public Typeface typeface;
    public LinearLayout nativeAdContainer;

    // Accessors used by the listener classes
    public static void populateAppInstallAdView(CouplePagerActivity activity, NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        activity.fillAppInstallAdView(ad, adView);
    }

    public static void populateContentAdView(CouplePagerActivity activity, NativeContentAd ad, NativeContentAdView adView) {
        activity.fillContentAdView(ad, adView);
    }

    public static LinearLayout getNativeAdContainer(CouplePagerActivity activity) {
        return activity.nativeAdContainer;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CouplePagerActivity.this, CoupleCreationActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        // interstitialAd is assigned in onCreate through loadInterstitialAd, so it is non-null
        // here; the ad is shown only when isLoaded() reports it ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The creation screen is started before this activity finishes, so the user lands there
        // rather than on whatever sat beneath this screen in the back stack.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couple_pager);


        // Setting the status bar colour needs API 21 or later, with the system-bar-background flag
        // on and the translucent-status flag off. Older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        TextView headerTxt = findViewById(R.id.headername);
        headerTxt.setTypeface(typeface);

        // The container is looked up before loadNativeAd runs, so it is already set when a
        // listener reaches it through getNativeAdContainer.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        loadNativeAd();
        loadInterstitialAd();

        context = this;
        // The adapter is used only for its count, which sets how many pages are built.
        // savedFiles[i] is read for each index below that count, so the array needs at least that
        // many entries.
        final ThumbnailAdapter adapter = new ThumbnailAdapter(context);
        imageViews = new ArrayList<>();
        // One pager page per saved creation
        for (int i = 0; i < adapter.getCount(); i++) {
            currentImageView = new ImageView(this);
            currentImageView.setScaleType(ImageView.ScaleType.CENTER);
            imageViews.add(currentImageView);
            // decodeFile uses default options, so the image is decoded at full size. If a file
            // cannot be decoded, null comes back and that page shows nothing. CENTER draws the
            // bitmap unscaled and centred, cropping anything larger than the pager.
            currentImageView.setImageBitmap(BitmapFactory.decodeFile(CoupleCreationActivity.savedFiles[i].toString(), new BitmapFactory.Options()));
        }
        // These three statements do not depend on the pages, so they run once, creations or not.
        appName = getResources().getString(R.string.app_name);
        backButton = findViewById(R.id.cretionback);
        backButton.setOnClickListener(new PagerBackClickListener(this));

        viewPager = findViewById(R.id.creationImage);
        viewPager.setAdapter(new ImagePagerAdapter(imageViews));
        // The page listener is added after the jump to the chosen creation, so this initial
        // selection does not reach PagerPageChangeListener.
        viewPager.setCurrentItem(AppConfig.selectedCoupleIndex);
        viewPager.addOnPageChangeListener(new PagerPageChangeListener(this));
    }

    public void loadInterstitialAd() {
        // Each call builds a new InterstitialAd and replaces the field, so onBackPressed checks
        // whichever instance was requested last.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new PagerInterstitialListener(this));
    }

    public final void loadNativeAd() {
        // One loader serves both formats. Whichever format the ad server returns goes to its own
        // listener, and CouplePagerAdListener receives the general ad events.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_add));

        builder.forAppInstallAd(new NativeInstallAdListener(this));

        builder.forContentAd(new NativeContentAdListener(this));

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // The videos start muted; the video options are attached through the ad options.
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.withAdListener(new CouplePagerAdListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The asset views are registered by id and filled before setNativeAd is called last, so the ad
     * is attached to a view whose assets are already in place.
     */
    public final void fillAppInstallAdView(NativeAppInstallAd appInstallAd, NativeAppInstallAdView installAdView) {
        appInstallAd.getVideoController().setVideoLifecycleCallbacks(new AdVideoCallback(this));

        installAdView.setHeadlineView(installAdView.findViewById(R.id.ad_headline));
        installAdView.setCallToActionView(installAdView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        installAdView.setIconView(installAdView.findViewById(R.id.ad_app_icon));
        installAdView.setBodyView(installAdView.findViewById(R.id.popup_appinstall_body_dialog));
        ((TextView) installAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) installAdView.getBodyView()).setText(appInstallAd.getBody());
        installAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) installAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) installAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        installAdView.setNativeAd(appInstallAd);
    }

    public final void fillContentAdView(NativeContentAd contentAd, NativeContentAdView contentAdView) {
        contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentAdsTitle_dialog));
        contentAdView.setBodyView(contentAdView.findViewById(R.id.contentAdsBody_dialog));
        contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentAction_dialog));
        contentAdView.setLogoView(contentAdView.findViewById(R.id.contentAdsLogo_dialog));


        ((TextView) contentAdView.getHeadlineView()).setText(contentAd.getHeadline());
        contentAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((TextView) contentAdView.getBodyView()).setText(contentAd.getBody());
        ((Button) contentAdView.getCallToActionView()).setText(contentAd.getCallToAction());
        ((TextView) contentAdView.getCallToActionView()).setText(contentAd.getCallToAction());

        NativeAd.Image logoImage = contentAd.getLogo();

        // With no logo, both the logo view and the second view with the related id are hidden;
        // with a logo, both are shown again.
        if (logoImage == null) {
            contentAdView.getLogoView().setVisibility(View.GONE);
            contentAdView.findViewById(R.id.contentAdsLogo_dialogg).setVisibility(View.GONE);
        } else {
            ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            contentAdView.getLogoView().setVisibility(View.VISIBLE);
            contentAdView.findViewById(R.id.contentAdsLogo_dialogg).setVisibility(View.VISIBLE);
        }
        contentAdView.setNativeAd(contentAd);
    }
}
