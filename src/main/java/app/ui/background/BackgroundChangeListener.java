/*
 * Callback the background adapters call once a tapped background has been handled.
 */
package app.ui.background;

public interface BackgroundChangeListener {
    void onChanged();
}
