/*
 * Rebuilds ActionView.SavedState from a Parcel through its Parcel constructor, and makes typed
 * arrays of the requested size.
 */
package actionview;

import android.os.Parcel;

import at.markushi.ui.ActionView;

public final class SavedStateCreator implements android.os.Parcelable.Creator<ActionView.SavedState> {
    @Override
    public final ActionView.SavedState createFromParcel(final Parcel source) {
        return new ActionView.SavedState(source);
    }
    @Override
    public final ActionView.SavedState[] newArray(final int size) {
        // Elements start as null until the caller fills them.
        return new ActionView.SavedState[size];
    }
}
