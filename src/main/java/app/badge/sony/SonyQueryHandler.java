/*
 * An AsyncQueryHandler bound to the given ContentResolver that also carries the SonyHomeBadger
 * passed in, kept in a final public field.
 */
package app.badge.sony;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

/**
 * {@link AsyncQueryHandler} for the Sony {@link SonyHomeBadger}.
 */
public class SonyQueryHandler extends AsyncQueryHandler {
    public final SonyHomeBadger badger;

    public SonyQueryHandler(SonyHomeBadger badger, ContentResolver contentResolver) {
        super(contentResolver);
        this.badger = badger;
    }
}
