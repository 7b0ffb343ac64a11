// Stand-in for the image-crop library's entry point: starts CropActivity (no crop UI) for result
// 69 and reads its result.
package ui.resources;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class i_2 {
    static final int REQUEST_CROP = 69;
    static final int RESULT_ERROR = 96;
    static final String EXTRA_INPUT = "ui.resources.InputUri";
    static final String EXTRA_OUTPUT = "ui.resources.OutputUri";
    static final String EXTRA_ERROR = "ui.resources.Error";

    private final Intent intent = new Intent();

    private i_2(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT, source);
        intent.putExtra(EXTRA_OUTPUT, destination);
    }

    /** A crop of source whose result is written to destination. */
    public static i_2 a(Uri source, Uri destination) {
        return new i_2(source, destination);
    }

    /** Starts the crop screen for result REQUEST_CROP. */
    public void a(Activity activity) {
        intent.setClass(activity, CropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The output Uri of a successful crop, or null. */
    public static Uri b(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT, Uri.class);
    }

    /** The error of a failed crop, or null. */
    public static Throwable a(Intent result) {
        return result.getSerializableExtra(EXTRA_ERROR, Throwable.class);
    }
}
