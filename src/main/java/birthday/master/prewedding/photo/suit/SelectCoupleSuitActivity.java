/*
 * Shows a two-column grid of suit images whose names come from the tradisuit asset folder, with
 * four tab labels above it: offline, traditional, prewedding and wedding. onCreate lists the
 * assets first, because the grid's adapter is built from that array. It then styles the labels and
 * wires each tab and the back button to listener objects that get this activity. selectTab
 * recolours the labels so that one stands out, and loadSuits sends a GET request through Volley
 * whose response and error go to listeners that hold this activity.
 */
package birthday.master.prewedding.photo.suit;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.OfflineClickListener;
import app.listeners.PreweddingClickListener;
import app.listeners.SuitAdapter;
import app.listeners.SuitBackClickListener;
import app.listeners.SuitErrorListener;
import app.listeners.SuitRequest;
import app.listeners.SuitResponseListener;
import app.listeners.TextTriple;
import app.listeners.TraditionalClickListener;
import app.listeners.WeddingClickListener;
import app.suit.ui.adapter.SuitListAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class SelectCoupleSuitActivity extends AppCompatActivity {

    public LinearLayout adsLayout;
    public SuitListAdapter suitListAdapter;
    public ImageView backButton;
    public LinearLayout traditionalLayout, weddingLayout, preweddingLayout, offlineLayout;
    public TextView offlineSuitText, preweddingText, traditionalText, weddingText;
    public Typeface typeface;
    public RecyclerView suitRecycler;
    /**
     * Names of the entries in the tradisuit asset folder. The array is filled at the start of
     * onCreate and copied into the adapter's list.
     */
    public String[] assetSuitNames;
    public ArrayList<TextTriple> suits = new ArrayList<>();
    public ArrayList<String> suitNameList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_couple_suit);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        try
        {
            // This must run before the adapter is created below, because the adapter copies this
            // array. An IOException is only logged.
            assetSuitNames = listAssetFiles("tradisuit");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        typeface = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");
        adsLayout = findViewById(R.id.adsLayout);
        TextView textHeader = findViewById(R.id.headername);
        textHeader.setTypeface(typeface);
        adsLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom_in));

        offlineLayout = findViewById(R.id.offline);
        offlineSuitText = findViewById(R.id.offlinesuit);
        preweddingText = findViewById(R.id.Preweddingt);
        traditionalText = findViewById(R.id.Traditionalt);
        weddingText = findViewById(R.id.Weddingt);

        offlineSuitText.setTypeface(typeface);
        preweddingText.setTypeface(typeface);
        traditionalText.setTypeface(typeface);
        weddingText.setTypeface(typeface);

        suitRecycler = findViewById(R.id.suitrecycle);
        traditionalLayout = findViewById(R.id.Traditionallayout);
        backButton = findViewById(R.id.backBtn);
        preweddingLayout = findViewById(R.id.preweddinglay);
        weddingLayout = findViewById(R.id.Weddinglay);
        // Uses the same colour that selectTab gives the selected label, so the offline tab appears
        // current on entry.
        offlineSuitText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        suitRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // A fresh ArrayList copy is made, so later changes to the adapter's list do not touch
        // assetSuitNames.
        ArrayList<String> suitNamesList = new ArrayList<>(Arrays.asList(assetSuitNames));
        suitRecycler.setAdapter(new SuitAdapter(this, suitNamesList));
        backButton.setOnClickListener(new  SuitBackClickListener(this));

        offlineSuitText.setOnClickListener(new  OfflineClickListener(this));
        traditionalLayout.setOnClickListener(new TraditionalClickListener(this));
        preweddingLayout.setOnClickListener(new  PreweddingClickListener(this));
        weddingLayout.setOnClickListener(new  WeddingClickListener(this));
    }

    /**
     * Returns the entry names directly inside the given asset folder, as AssetManager.list gives
     * them. An IOException is passed to the caller.
     */
    public final String[] listAssetFiles(String path)
            throws IOException {
        return getAssets().list(path);
    }

    /**
     * Moves the selected-tab colour to the given label; the other tab labels get the plain colour.
     */
    public void selectTab(TextView tab) {
        // Example: selectTab(weddingText) gives weddingText colorPrimaryDark and gives the
        // offline, traditional and prewedding labels Footer_Color. Passing a view that is not one
        // of the four gives all four labels Footer_Color.
        for (TextView label : new TextView[]{offlineSuitText, traditionalText, preweddingText, weddingText}) {
            label.setTextColor(getResources().getColor(label == tab ? R.color.colorPrimaryDark : R.color.Footer_Color));
        }
    }

    public void loadSuits(String url) {
        // Builds a GET SuitRequest for the given url, with response and error listeners that each
        // get this activity. Each call makes a new Volley queue from the application context and
        // adds only this request to it.
        SuitRequest request = new SuitRequest(this, Request.Method.GET,
                url,null,
                new SuitResponseListener(this),
               new SuitErrorListener(this)
         );
        // Adding request to request queue
        Volley.newRequestQueue(this.getApplicationContext()).add(request);
    }
}
