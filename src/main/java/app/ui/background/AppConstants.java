/*
 * Constants shared across the app: a CustomCamera folder on external storage, a share-path key and
 * two view visibility values.
 */
package app.ui.background;

import android.os.Environment;

public class AppConstants {
    public static final String cameraDirectory = Environment.getExternalStorageDirectory()+"/CustomCamera";
    public static String sharePathKey="imgSharePath";
    public static int VISIBILITY_SHOWN = android.view.View.VISIBLE;
    public static int VISIBILITY_HIDDEN = android.view.View.GONE;
}
