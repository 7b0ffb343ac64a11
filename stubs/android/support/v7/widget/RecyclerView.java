// Stand-in for the support library's RecyclerView: creates and binds a holder for every adapter item (no
// recycling) and lays them out in the layout manager's columns, or in one scrollable row.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final int touchSlop;
    private Adapter<?> adapter;
    private LinearLayoutManager layoutManager;
    private int contentSize;
    private float lastPos;
    private boolean dragging;

    /** Holds an item's root view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recycler;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Creates and binds every item again. */
        public final void notifyDataSetChanged() {
            if (recycler != null) {
                recycler.fill();
            }
        }

        /** Binds the item at the position again. */
        public final void notifyItemChanged(int position, Object payload) {
            // The payload is ignored and the item is bound at once, unlike the library, which
            // rebinds on its next layout pass and hands payloads to onBindViewHolder.
            if (recycler != null && position < recycler.holders.size()) {
                bind(this, recycler.holders.get(position), position);
            }
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.recycler = null;
        }
        this.adapter = adapter;
        adapter.recycler = this;
        fill();
    }

    void fill() {
        removeAllViews();
        holders.clear();
        // Scroll goes back to the start on each fill, so notifyDataSetChanged also jumps to the
        // top, which the library does not do.
        scrollTo(0, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            bind(adapter, holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    static <VH extends ViewHolder> void bind(Adapter<VH> adapter, ViewHolder holder, int position) {
        adapter.onBindViewHolder((VH) holder, position);
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    private int span() {
        return layoutManager == null ? 1 : layoutManager.spanCount;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        contentSize = 0;
        if (horizontal()) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(getChildMeasureSpec(unspecified, 0, child.getLayoutParams().width),
                        getChildMeasureSpec(heightSpec, 0, child.getLayoutParams().height));
                contentSize += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(resolveSize(contentSize, widthSpec), resolveSize(height, heightSpec));
        } else {
            int width = MeasureSpec.getSize(widthSpec);
            int columnWidth = MeasureSpec.makeMeasureSpec(width / span(), MeasureSpec.EXACTLY);
            int rowHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(columnWidth, getChildMeasureSpec(unspecified, 0, child.getLayoutParams().height));
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                if (i % span() == span() - 1 || i == getChildCount() - 1) {
                    contentSize += rowHeight;
                    rowHeight = 0;
                }
            }
            setMeasuredDimension(width, resolveSize(contentSize, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = getWidth() / span();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal()) {
                child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            } else {
                int column = i % span();
                child.layout(column * columnWidth, y, column * columnWidth + child.getMeasuredWidth(),
                        y + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                if (column == span() - 1) {
                    y += rowHeight;
                    rowHeight = 0;
                }
            }
        }
    }

    private float position(MotionEvent ev) {
        return horizontal() ? ev.getX() : ev.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastPos = position(ev);
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(position(ev) - lastPos) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    /** Drags scroll the content, kept within its size. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Scrolling only follows the finger; there is no fling after release, unlike the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int delta = Math.round(lastPos - position(ev));
            lastPos = position(ev);
            int max = Math.max(0, contentSize - (horizontal() ? getWidth() : getHeight()));
            if (horizontal()) {
                scrollTo(Math.max(0, Math.min(max, getScrollX() + delta)), 0);
            } else {
                scrollTo(0, Math.max(0, Math.min(max, getScrollY() + delta)));
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastPos = position(ev);
        }
        return true;
    }
}
