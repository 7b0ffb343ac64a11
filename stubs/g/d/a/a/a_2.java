// Stand-in for the colour picker dialog's button listener (obfuscated name).
package g.d.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int color, Integer[] allColors);
}
