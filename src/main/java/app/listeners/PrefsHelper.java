/*
 * Keeps one-time flags in the private "app_pref" preferences file. Each enable method sets its
 * flag to true, and the matching is method reads it, giving false until it has been set. No method
 * here clears a flag.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    /**
     * Static, so every instance shares the first preferences object opened; contexts passed to
     * later constructors are not used to reopen it.
     */
    public static SharedPreferences prefs;
    /**
     * Holds the editor made by the most recent enable call; each enable call replaces it.
     */
    public SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
        }
    }

    public boolean isMan() {
        return prefs.getBoolean("Tap_on_Man", false);
    }

    public boolean isWoman() {
        return prefs.getBoolean("Tap_on_Woman", false);
    }

    public void enableMan() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_Man", true);
        // commit() writes synchronously, so the flag is on storage once the call returns.
        editor.commit();
    }

    public void enableWoman() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_Woman", true);
        editor.commit();
    }

    public boolean isSaveButton() {
        return prefs.getBoolean("Tap_on_SaveButton", false);
    }

    public boolean isAutoErase() {
        return prefs.getBoolean("Tap_on_AutoErase", false);
    }

    public boolean isRemoveEdge() {
        return prefs.getBoolean("Tap_on_RemoveEdge", false);
    }

    public boolean isSmooth() {
        return prefs.getBoolean("Tap_on_Smooth", false);
    }

    public void enableAutoErase() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_AutoErase", true);
        editor.commit();
    }

    public void enableRemoveEdge() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_RemoveEdge", true);
        editor.commit();
    }

    public void enableSmooth() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_Smooth", true);
        editor.commit();
    }

    public void enableSaveButton() {
        editor = prefs.edit();
        editor.putBoolean("Tap_on_SaveButton", true);
        editor.commit();
    }


}
