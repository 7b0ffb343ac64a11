/*
 * Lets the user type a caption, pick a font from the bundled font assets and a color, and see the
 * result live in a sample text view, then returns text, color and font path to the calling screen.
 * Typing flows through TextChangeWatcher into the sample view. A font grid tap sets the sample
 * typeface and stores the asset path in the sample view's tag. The color dialog's listeners are
 * given this activity. The done button reads everything back from the sample view, not from the
 * edit box, sets the result and finishes, showing an interstitial first when one has loaded.
 */
package birthday.master.prewedding.photo.suit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.listeners.AddTextDialogClickListener;
import app.listeners.AddTextColorSelectedListener;
import app.listeners.AdLoadListener;
import app.listeners.AppConfig;
import app.listeners.TextColorPickListener;
import app.suit.ui.adapter.FontAdapter;

public class AddTextActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Avenir face loaded in onCreate and applied only to the title text; the sample text gets its
     * typeface from the font grid instead.
     */
    public Typeface typeface;
    /**
     * The color button.
     */
    public ImageView colorButton;
    /**
     * The txt sample.
     */
    public TextView sampleText;
    /**
     * The fonts grid.
     */
    public GridView fontGrid;
    /**
     * The adapter.
     */
    public FontAdapter fontAdapter;
    /**
     * The edit text.
     */
    public EditText editText;
    /**
     * The btn cacel.
     */
    public ImageView closeButton;
    /**
     * The btn done.
     */
    public ImageView doneButton;
    /**
     * The txt title.
     */
    public TextView titleText;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // finish() runs before super, which also finishes the activity; the close button reuses
        // this path, so closing leaves the result unset, which Android reports to the caller as
        // RESULT_CANCELED.
        finish();
        super.onBackPressed();
    }

    /**
     * Created anew by each loadInterstitialAd call; onClick checks isLoaded before showing, so an
     * ad that is still loading or failed is simply skipped.
     */
    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_add));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // AdLoadListener receives this activity and is attached right after the request is
        // started; the ad unit id comes from a string resource.
        interstitialAd.setAdListener(new AdLoadListener(this));

    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_add_text);
        // Status bar coloring needs Lollipop (API 21); on older versions the theme's default bar
        // stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // Loading starts here so the ad can be ready by the time done is tapped; if it is not, the
        // done path skips it.
        loadInterstitialAd();

        this.typeface = Typeface.createFromAsset(this.getAssets(), "AvenirLTStd-Medium.otf");

        this.adView = this.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.titleText = this.findViewById(R.id.textadd);
        this.titleText.setTypeface(this.typeface);
        // initViews must run so sampleText exists before any font tap or text change writes to it.
        this.initViews();
        this.setupFontGrid();
    }

    /**
     * Setup fonts.
     */
    public final void setupFontGrid() {
        this.fontGrid = this.findViewById(R.id.open_stylegrid);
        try {
            // Lists the bare file names in the assets folder font/english; the folder prefix is
            // passed to the adapter alongside them.
            String[] fontArray = this.getAssets().list("font/english");
            this.fontAdapter = new FontAdapter(this, R.layout.font_text, fontArray, "font/english/");
            this.fontGrid.setAdapter(this.fontAdapter);
            this.fontAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.fontGrid.setOnItemClickListener(new FontItemClickListener());
    }

    /**
     * Inits the views.
     */
    public final void initViews() {
        this.editText = this.findViewById(R.id.open_edtxt);
        this.closeButton = this.findViewById(R.id.open_cimg);
        this.doneButton = this.findViewById(R.id.open_img_done);
        this.colorButton = this.findViewById(R.id.open_opencolor);
        this.sampleText = this.findViewById(R.id.open_txtsample);
        this.closeButton.setOnClickListener(this);
        this.colorButton.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
        this.editText.addTextChangedListener(new TextChangeWatcher());
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Close goes through onBackPressed, which finishes without setting a result.
        if (R.id.open_cimg == v.getId()) {
            onBackPressed();
        } else if (R.id.open_img_done == v.getId()) {
            Intent returnIntent = new Intent();
            // The text is taken from the preview and trimmed, e.g. "  Happy day " is returned as
            // "Happy day"; an empty edit box yields an empty string.
            returnIntent.putExtra(AppConfig.EXTRA_TEXT, this.sampleText.getText().toString()
                    .trim());
            // Color is read from the preview view, so it is whatever color was last applied to
            // that view.
            returnIntent.putExtra(AppConfig.EXTRA_COLOR, this.sampleText.getCurrentTextColor());
            // The tag holds the font asset path stored by FontItemClickListener; an empty tag is
            // sent as an empty string, otherwise the path is sent unchanged.
            String tag = this.sampleText.getTag().toString();
            if (tag.equalsIgnoreCase(""))
                returnIntent.putExtra(AppConfig.EXTRA_FONT, "");
            else
                returnIntent.putExtra(AppConfig.EXTRA_FONT, this.sampleText.getTag().toString());
            // The result is set before finish so the caller receives RESULT_OK with the three
            // extras.
            setResult(Activity.RESULT_OK, returnIntent);
            // show() does not block, so finish() below still runs right after it; any exception
            // from the ad is swallowed so it cannot stop the result from being delivered.
            try {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            } catch (Exception e) {
            }

        } else {
            // The color picker keeps this screen open
            if (R.id.open_opencolor == v.getId()) {
                this.showColorPicker();
            }
            // Returning here skips the finish() at the end; any other clicked id also lands here
            // and does nothing.
            return;
        }
        // Reached only by the close and done branches.
        finish();
    }

    /**
     * Show color picker.
     */
    public final void showColorPicker() {
        // The dialog starts at white with the flower wheel; the selection listener and the OK and
        // cancel handlers all receive this activity to act on.
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(this);
        builder.setTitle("Choose color");
        builder.initialColor(Color.WHITE);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.setOnColorSelectedListener(new AddTextColorSelectedListener(this));
        builder.setPositiveButton("ok", new TextColorPickListener(this));
        builder.setNegativeButton("cancel", new AddTextDialogClickListener(this));
        builder.build().show();
    }

    /**
     * Reads the font path from the tapped cell's own TextView tag, so it relies on each grid cell
     * containing txtdemo with a tag set.
     */
    class FontItemClickListener implements AdapterView.OnItemClickListener {
        public FontItemClickListener() {
        }

        /* (non-Javadoc)
         * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TextView tv = view.findViewById(R.id.txtdemo);
            // A new Typeface is loaded from assets on every tap, using the tag string as the asset
            // path.
            AddTextActivity.this.sampleText.setTypeface(Typeface.createFromAsset(AddTextActivity.this
                    .getAssets(), tv.getTag().toString()));

            // Storing the path on the preview is what the done button later sends back as the font
            // extra.
            AddTextActivity.this.sampleText.setTag(tv.getTag().toString() + "");

        }
    }

    /**
     * Only afterTextChanged does work; the preview mirrors the whole edit box after each change.
     */
    class TextChangeWatcher implements TextWatcher {
        public TextChangeWatcher() {
        }

        /* (non-Javadoc)
         * @see
         * android.text.TextWatcher#afterTextChanged(android.text.Editable)
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Concatenating with "" turns the Editable into a String copy, so the preview does not
            // hold the live edit buffer.
            AddTextActivity.this.sampleText.setText(s + "");
        }

        /* (non-Javadoc)
         * @see
         * android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
         * int, int, int)
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            return;
        }

        /* (non-Javadoc)
         * @see
         * android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int,
         * int, int)
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            return;
        }
    }
}
