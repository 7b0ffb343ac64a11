/*
 * Shows house ads, fetched as a JSON array, in a three-column grid and offers a native ad inside
 * an exit dialog. onCreate shows a loading dialog, attaches an adapter over the still-empty
 * houseAds list, requests the native ad and then queues the house-ad request when a network is
 * available. parseHouseAds turns the JSON into TextPair entries and rebuilds the grid. Back opens
 * the exit dialog, which embeds the stored native ad only when nativeAdReady is set, and uses
 * useAppInstallAd to choose between the app-install and content layouts. onDestroy dismisses the
 * loading dialog if it is still up.
 */
package birthday.master.prewedding.photo.suit;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import app.listeners.BackButtonListener;
import app.listeners.HouseAdsResponseListener;
import app.listeners.HouseAdsErrorListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.CustomNativeAdLoadedListener;
import app.listeners.CustomNativeAdFailedListener;
import app.listeners.CustomContentAdLoadedListener;
import app.listeners.AdVideoCallback;
import app.listeners.RequestManager;
import app.listeners.TextPair;

import app.suit.ui.adapter.AdImageAdapter;

import es.dmoral.toasty.Toasty;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomAdActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public AdImageAdapter adapter;
    public ImageView backImage;
    /**
     * The same URL is both the request address and the tag under which the request is queued.
     */
    public String gridUrl = "https://cdn.example/houseads/grid.json";
    public Typeface typeface;
    public ArrayList<TextPair> houseAds = new ArrayList<>();
    /**
     * columnCount is used by the initial layout manager and by the one built after parsing, so
     * both grids have the same width.
     */
    public int columnCount = 3;
    public NativeAppInstallAd appInstallAd;
    public NativeContentAd contentAd;
    /**
     * Both flags start false, so the exit dialog carries no ad until something sets nativeAdReady.
     * useAppInstallAd decides which of appInstallAd or contentAd is rendered.
     */
    public boolean useAppInstallAd, nativeAdReady;
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ad);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        TextView headerText = findViewById(R.id.txt_Webname);
        headerText.setTypeface(typeface);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");
        // The loading dialog is cancelable, so the user can dismiss it with back before loading
        // completes.
        loadingDialog.setCancelable(true);

        loadingDialog.show();

        recyclerView = findViewById(R.id.recyclergrid);
        backImage = findViewById(R.id.ivBackview);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnCount));
        adapter = new AdImageAdapter(getApplicationContext(), houseAds);
        recyclerView.setAdapter(adapter);
        loadNativeAd();
        backImage.setOnClickListener(new BackButtonListener(this));

        loadHouseAds();
    }

    /**
     * Each array element must hold string fields "icon" and "url". For example,
     * {"icon":"a.png","url":"b"} becomes a TextPair whose first text is "b" and whose second text
     * is "a.png".
     */
    public void parseHouseAds(JSONArray jsonArray) {
        TextPair textPair;
        if (houseAds != null) {
            houseAds.clear();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                textPair = new TextPair();
                textPair.setSecondText(jsonObject.getString("icon"));
                textPair.setFirstText(jsonObject.getString("url"));
                houseAds.add(textPair);
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed element stops parsing at once. Entries already added stay in
                // houseAds, but the grid is not rebuilt below.
                return;
            }
        }
        try {
            // A fresh adapter and layout manager are installed over the refilled list.
            // notifyItemChanged then refreshes position 0 with the entry count as payload, and any
            // exception here is ignored.
            adapter = new AdImageAdapter(getApplicationContext(), houseAds);
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), columnCount));
            recyclerView.setAdapter(adapter);
            adapter.notifyItemChanged(0, Integer.valueOf(houseAds.size()));
        } catch (Exception e) {
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns true only when an active network exists and reports itself connected. With
        // no active network it is false and the connected check is skipped.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void showExitDialog() {
        NativeAdView adView = null;
        View dialogView = getLayoutInflater().inflate(R.layout.exit_dilog, null);

        LinearLayout exitLayout = dialogView.findViewById(R.id.exit);
        LinearLayout notNowLayout = dialogView.findViewById(R.id.notnow);
        TextView warn = dialogView.findViewById(R.id.te);
        warn.setTypeface(this.typeface);

        final LinearLayout nativeAdContainer = dialogView.findViewById(R.id.native_diologmainactivity);

        // If inflating or filling the ad fails, the exception is dropped and the dialog still
        // opens with the container as inflated.
        try {
            if (nativeAdReady) {
                if (useAppInstallAd) {
                    adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_app_install_popup_dialog, null);
                    fillAppInstallAdView(appInstallAd, (NativeAppInstallAdView) adView);

                } else {
                    adView = (NativeContentAdView) getLayoutInflater().inflate(R.layout.native_content_ads_dialog, null);
                    fillContentAdView(contentAd, (NativeContentAdView) adView);
                }
                // The container is cleared first, so only the freshly inflated ad view is shown.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(adView);
            }
        } catch (Exception e) {
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        // The dialog window's default background is made transparent, so only the inflated
        // layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        // Both click listeners receive the dialog so they can act on it after it has been shown.
        exitLayout.setOnClickListener(new ExitDialogClickListener(this, alertDialog));
        notNowLayout.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
    }

    public void loadHouseAds() {
        if (isNetworkConnected(getApplicationContext())) {
            // The request goes through the RequestManager singleton. Success is handled by
            // HouseAdsResponseListener and failure by HouseAdsErrorListener, both holding this
            // activity.
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(new JsonArrayRequest(gridUrl, new HouseAdsResponseListener(this), new HouseAdsErrorListener(this)), gridUrl);
            return;
        }
        Toasty.warning(getApplicationContext(), "Please check the internet connectivity", Toast.LENGTH_SHORT, true).show();
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    public final void dismissLoadingDialog() {
        // The null and isShowing checks make this a no-op when the dialog was never created or is
        // already gone, so calling it more than once is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_add));
        // App-install and content ads get separate loaded listeners, and
        // CustomNativeAdFailedListener receives the general ad events.
        builder.forAppInstallAd(new CustomNativeAdLoadedListener(this));
        builder.withAdListener(new CustomNativeAdFailedListener(this));

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.forContentAd(new CustomContentAdLoadedListener(this));
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    public final void fillAppInstallAdView(NativeAppInstallAd appInstallAd, NativeAppInstallAdView installAdView) {
        appInstallAd.getVideoController().setVideoLifecycleCallbacks(new AdVideoCallback(this));

        installAdView.setHeadlineView(installAdView.findViewById(R.id.ad_headline));
        // Unlike CouplePagerActivity, this layout binds a media view and leaves the body view
        // unbound.
        installAdView.setMediaView(installAdView.findViewById(R.id.popup_appinstall_image_dialog));
        installAdView.setCallToActionView(installAdView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        installAdView.setIconView(installAdView.findViewById(R.id.ad_app_icon));
        ((TextView) installAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        installAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) installAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) installAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        installAdView.setNativeAd(appInstallAd);
    }

    public final void fillContentAdView(NativeContentAd contentAd, NativeContentAdView contentAdView) {
        contentAdView.findViewById(R.id.contentAdsImage_dialog);
        contentAdView.setHeadlineView(contentAdView.findViewById(R.id.contentAdsTitle_dialog));

        contentAdView.setImageView(contentAdView.findViewById(R.id.contentAdsImage_dialog));
        contentAdView.setCallToActionView(contentAdView.findViewById(R.id.contentAction_dialog));

        contentAdView.setLogoView(contentAdView.findViewById(R.id.contentAdsLogo_dialog));

        ((TextView) contentAdView.getHeadlineView()).setText(contentAd.getHeadline());
        contentAdView.getCallToActionView().setVisibility(View.VISIBLE);

        ((Button) contentAdView.getCallToActionView()).setText(contentAd.getCallToAction());

        ((TextView) contentAdView.getCallToActionView()).setText(contentAd.getCallToAction());

        NativeAd.Image logoImage = contentAd.getLogo();
        if (logoImage == null) {

            contentAdView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) contentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            contentAdView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Show the first image of the ad, if it has any
        if (contentAd.getImages().size() > 0) {
            ((ImageView) contentAdView.getImageView()).setImageDrawable(contentAd.getImages().get(0).getDrawable());
        }

        contentAdView.setNativeAd(contentAd);
    }
}
