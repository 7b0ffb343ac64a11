// Stand-in for the image-crop library's crop screen, without a crop UI: copies the picked image to
// the requested output file Uri and returns it with RESULT_OK, or returns RESULT_ERROR with the error.
package ui.resources;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(i_2.EXTRA_INPUT, Uri.class);
        Uri output = getIntent().getParcelableExtra(i_2.EXTRA_OUTPUT, Uri.class);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = new FileOutputStream(output.getPath())) {
            in.transferTo(out);
            setResult(RESULT_OK, new Intent().putExtra(i_2.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            setResult(i_2.RESULT_ERROR, new Intent().putExtra(i_2.EXTRA_ERROR, e));
        }
        finish();
    }
}
