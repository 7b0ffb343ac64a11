/*
 * Robolectric tests of the add-text screen as the editor opens it: each test taps the editor's
 * text button, builds the screen from the intent started for result, then drives the text field,
 * font grid, colour dialog and done or close buttons and checks the preview and the returned
 * result. One test feeds the result back to the editor and counts its stickers.
 */
package birthday.master.prewedding.photo.suit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {

    /**
     * Kept so a test can deliver the result to the same editor that launched the screen.
     */
    private EditMainActivity editor;

    /** Taps the editor's text button and opens the screen with the intent it started. */
    private AddTextActivity open() {
        editor = Robolectric.buildActivity(EditMainActivity.class).setup().get();
        editor.coupleTextbtn.performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // 888 is the request code the editor started the screen with.
        assertEquals(888, started.requestCode);
        AddTextActivity screen = Robolectric.buildActivity(AddTextActivity.class, started.intent).setup().get();
        // Idling runs what the screen posted during setup, so the grid's children exist before
        // tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the font cell at the given grid position. */
    private void tapFont(AddTextActivity screen, int position) {
        View cell = screen.fontGrid.getChildAt(position);
        screen.fontGrid.performItemClick(cell, position, position);
    }

    /** Opens the picker, taps the swatch at the given index and presses the given button. */
    private void pickColour(AddTextActivity screen, int swatch, int button) {
        screen.colorButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(swatch).performClick();
        dialog.getButton(button).performClick();
        // Idling after the button lets any posted handler work finish before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingShowsTextInPreview() {
        AddTextActivity screen = open();
        screen.editText.setText("Happy day");
        // The preview follows the field as soon as text is set, with no other step.
        assertEquals("Happy day", screen.sampleText.getText().toString());
    }

    @Test
    public void fontGridListsEnglishFontsAndTapSetsPreviewFont() throws Exception {
        AddTextActivity screen = open();
        // The asset listing is the expected grid content, in order, each cell tagged with its full
        // asset path.
        String[] fonts = screen.getAssets().list("font/english");
        assertEquals(fonts.length, screen.fontGrid.getAdapter().getCount());
        for (int i = 0; i < fonts.length; i++) {
            assertEquals("font/english/" + fonts[i], screen.fontGrid.getChildAt(i).findViewById(R.id.txtdemo).getTag());
        }

        Paint font = new Paint();
        font.setTypeface(Typeface.createFromAsset(screen.getAssets(), "font/english/" + fonts[1]));
        font.setTextSize(screen.sampleText.getTextSize());
        // Checks first that font 1 measures differently from the preview's current font, otherwise
        // the equality after the tap would prove nothing.
        assertNotEquals(font.measureText("Wii Wii"), screen.sampleText.getPaint().measureText("Wii Wii"), 0.01f);
        tapFont(screen, 1);
        assertEquals("font/english/" + fonts[1], screen.sampleText.getTag());
        assertEquals(font.measureText("Wii Wii"), screen.sampleText.getPaint().measureText("Wii Wii"), 0.01f);
    }

    @Test
    public void colourPickerOkSetsPreviewColourAndCancelKeepsIt() {
        AddTextActivity screen = open();
        pickColour(screen, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, screen.sampleText.getCurrentTextColor());

        // Cancelling after tapping swatch 5 must leave the red chosen earlier.
        pickColour(screen, 5, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.RED, screen.sampleText.getCurrentTextColor());
    }

    @Test
    public void doneReturnsTrimmedTextColourAndFontToEditor() throws Exception {
        AddTextActivity screen = open();
        // Leading and trailing spaces are there to show the result text is trimmed.
        screen.editText.setText("  Hi there ");
        pickColour(screen, 1, DialogInterface.BUTTON_POSITIVE);
        tapFont(screen, 0);
        screen.doneButton.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Hi there", result.getStringExtra(AppConfig.EXTRA_TEXT));
        assertEquals(Color.RED, result.getIntExtra(AppConfig.EXTRA_COLOR, 0));
        assertEquals("font/english/" + screen.getAssets().list("font/english")[0],
                result.getStringExtra(AppConfig.EXTRA_FONT));
        int stickers = editor.stickerView.stickers.size();
        // Delivering the result to the editor adds exactly one sticker.
        shadowOf(editor).receiveResult(new Intent(editor, AddTextActivity.class), Activity.RESULT_OK, result);
        assertEquals(stickers + 1, editor.stickerView.stickers.size());
    }

    @Test
    public void doneWithoutFontGivesEmptyPathAndCloseGivesNoResult() {
        AddTextActivity screen = open();
        screen.editText.setText("Hi");
        screen.doneButton.performClick();
        // With no font tapped the font extra is an empty string, not missing.
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra(AppConfig.EXTRA_FONT));

        AddTextActivity closed = open();
        closed.editText.setText("Hi");
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        // Close finishes with RESULT_CANCELED and no result intent, whatever was typed.
        assertNull(shadowOf(closed).getResultIntent());
    }
}
