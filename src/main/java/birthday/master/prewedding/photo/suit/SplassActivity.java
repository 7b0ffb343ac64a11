/*
 * Shows a timed splash screen while it starts the ad SDK, loads an interstitial and, when a
 * network is available, fetches a JSON array of house-ad links. splashDurationMs drives both the
 * progress circle and the delayed SplashDelayRunnable, so changing it changes both.
 * parseSplashJson copies fields from such an array into static AppConfig values that other code
 * can read. Without a network only a warning toast appears, and the timer still runs.
 */
package birthday.master.prewedding.photo.suit;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.white.progressview.CircleProgressView;

import app.listeners.AppConfig;
import app.listeners.RequestManager;
import app.listeners.SplashAdListener;
import app.listeners.SplashDelayRunnable;
import app.listeners.SplashJsonErrorListener;
import app.listeners.SplashJsonSuccessListener;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplassActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    /**
     * Static, so it is shared by all instances. The 5000 ms value is both the progress animation
     * time and the delay before SplashDelayRunnable runs.
     */
    public static int splashDurationMs = 5000;
    public String splashJsonUrl ="https://storage.example/houseads/couplesplash/splash.json";


    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The interstitial load and the JSON fetch start before the progress view is bound, so
        // both run during the splash delay.
        loadInterstitialAd();
        fetchSplashJson();
        CircleProgressView progressView = findViewById(R.id.circle_progress_normal);
        progressView.a(splashDurationMs);
        // Fills the circle to 100 over splashDurationMs, the same 5000 ms as the handler delay
        // below, so the circle completes at about the time the runnable is due.
        progressView.setProgressInTime(100, splashDurationMs);
        Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");

        // The Handler is bound to the looper of the thread that creates it, here the main thread.
        // SplashDelayRunnable gets this activity and runs once after the delay.
        new Handler().postDelayed(new SplashDelayRunnable(this), splashDurationMs);

    }

    @Override
    public void onDestroy()
    {
        // Clearing FLAG_KEEP_SCREEN_ON in both onStop and onDestroy lets the screen sleep once the
        // splash is gone.
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    /**
     * Each call replaces interstitialAd with a new instance and starts its load. SplashAdListener
     * gets this activity so it can receive the ad's events.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.splass_interestial_add));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    public void fetchSplashJson() {
        // The request is sent only when isNetworkAvailable reports a connected network. Otherwise
        // the AppConfig house-ad fields keep whatever values they already hold.
        if (isNetworkAvailable(getApplicationContext())) {
            JsonArrayRequest request = new JsonArrayRequest(splashJsonUrl, new SplashJsonSuccessListener(this), new SplashJsonErrorListener(this));
            RequestManager.getInstance(getApplicationContext()).addToRequestQueue(request, splashJsonUrl);
        } else {
            Toasty.warning(getApplicationContext(), "Please check the internet connectivity", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Every element writes the same eight AppConfig fields, so with two objects in the array the
     * second one's values remain, and an empty array changes nothing. A JSONException, such as a
     * missing key, stops the loop at once. Fields set earlier stay as they are, including any set
     * from the failing object before its bad key.
     */
    public void parseSplashJson(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AppConfig.bannerIconUrl = jsonObject.getString("bannericon");
                AppConfig.bannerUrl = jsonObject.getString("baneerurl");
                AppConfig.adOneIconUrl = jsonObject.getString("adsoneicon");
                AppConfig.adOneUrl = jsonObject.getString("adsoneurl");
                AppConfig.adTwoIconUrl = jsonObject.getString("adstwoicon");
                AppConfig.adTwoUrl = jsonObject.getString("adstwourl");
                AppConfig.adThreeIconUrl = jsonObject.getString("adsthreeicon");
                AppConfig.adThreeUrl = jsonObject.getString("adsthreeurl");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System.exit(0) ends the whole process after finish, so the pending SplashDelayRunnable
        // never runs.
        finish();
        System.exit(0);
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, so the method
        // returns true only when that null check and isConnected both pass.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
