// Stand-in for the support library's LinearLayoutManager: tells a RecyclerView to lay its items out in one
// row or one column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    int spanCount = 1;

    /** Items are always laid out in adapter order; reverseLayout is not supported. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
