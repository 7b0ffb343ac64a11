/*
 * Robolectric tests of the house-ad exit screen. The grid test writes four one-colour PNG icons
 * and a JSON list into the folder Served.start returns; the list links each icon address to an app
 * link. It then checks the loading dialog, the three-column layout, each icon's colour and the
 * link a tap opens. Other tests cover a load with nothing written, no active network, and the exit
 * dialog reached by both back routes.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StaticServer;

@RunWith(RobolectricTestRunner.class)
public class CustomAdActivityTest {

    /**
     * Runs after every test, including one that never calls Served.start.
     */
    @After
    public void stopServer() {
        StaticServer.stop();
    }

    @Test
    public void houseAdGridLoadsInThreeColumnsAndIconsOpenTheirLinks() throws Exception {
        File folder = Served.start();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        String json = "";
        for (int i = 0; i < 4; i++) {
            Served.writePng(folder, "icons/" + i + ".png", colors[i]);
            json += (i > 0 ? "," : "") + "{\"icon\":\"https://cdn.example/icons/" + i + ".png\",\"url\":\"https://app" + i
                    + ".example/\"}";
        }
        Served.write(folder, "houseads/grid.json", "[" + json + "]");
        // Only create() runs at first, so the loading dialog can be checked before the screen
        // starts.
        ActivityController<CustomAdActivity> controller = Robolectric.buildActivity(CustomAdActivity.class).create();
        CustomAdActivity screen = controller.get();
        assertTrue(screen.loadingDialog.isShowing());
        controller.start().resume().visible();

        // Each tile's spinner goes once its icon is in.
        assertTrue(Served.idleUntil(() -> screen.recyclerView.getChildCount() == 4
                && screen.recyclerView.getChildAt(3).getWidth() > 0 && IntStream.range(0, 4).allMatch(i ->
                screen.recyclerView.getChildAt(i).findViewById(R.id.progressBar).getVisibility() == View.GONE)));
        // Once all icons are in, the loading dialog has closed.
        assertFalse(screen.loadingDialog.isShowing());
        for (int i = 0; i < 4; i++) {
            View item = screen.recyclerView.getChildAt(i);
            ImageView icon = item.findViewById(R.id.ads_singal_item);
            assertEquals(colors[i], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
            // Three tiles per row: tile 3 sits at left 3 % 3 * width = 0 and top 3 / 3 * height,
            // one row down.
            assertEquals(i % 3 * item.getWidth(), item.getLeft());
            assertEquals(i / 3 * item.getHeight(), item.getTop());
        }
        // Tile 1 opens its own link, the app1 address.
        screen.recyclerView.getChildAt(1).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://app1.example/", open.getDataString());
    }

    @Test
    public void aFailedLoadClosesTheDialogAndNoNetworkToasts() throws Exception {
        // Nothing is written to the folder, so the grid file cannot load.
        Served.start();
        CustomAdActivity screen = Robolectric.buildActivity(CustomAdActivity.class).setup().get();
        assertTrue(Served.idleUntil(() -> !screen.loadingDialog.isShowing()));
        // After a failed load the dialog still closes and the grid stays empty.
        assertEquals(0, screen.recyclerView.getChildCount());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a newly built screen shows this toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(CustomAdActivity.class).setup();
        assertEquals("Please check the internet connectivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOrTheBackImageOpensTheExitDialog() {
        CustomAdActivity screen = Robolectric.buildActivity(CustomAdActivity.class).setup().get();
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.notnow).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        // The back image is a second route; it opens a new dialog instance rather than reusing the
        // dismissed one.
        screen.backImage.performClick();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(exit != dialog && exit.isShowing());
        exit.findViewById(R.id.exit).performClick();
        // Runs the main looper's pending tasks before the exit is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertTrue(screen.isFinishing());
    }
}
