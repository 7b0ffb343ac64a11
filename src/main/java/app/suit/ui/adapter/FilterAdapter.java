/*
 * Binds a list of FilterItem thumbnails and titles into rows inflated from
 * R.layout.new_filter_adt, and draws a border on the row whose index equals selectedIndex. The
 * hosting Activity also acts as the FilterSelectionListener. Each thumbnail tap is handed to an
 * IndexClickListener built with this adapter and that row's position.
 */
package app.suit.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import birthday.master.prewedding.photo.suit.R;

import app.suit.ui.model.FilterItem;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public ArrayList<FilterItem> filters;
    public Activity activity;
    public FilterSelectionListener listener;
    /**
     * The row index is kept as text and parsed on every bind. "0" borders the first row, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    public String selectedIndex="0";

    public FilterAdapter(Activity activity, ArrayList<FilterItem> filterItems) {
        this.filters = filterItems;
        this.activity = activity;
        // The cast throws ClassCastException unless the Activity passed in implements
        // FilterSelectionListener.
        listener=(FilterSelectionListener) activity;
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder viewHolder, int position) {
        viewHolder.thumbnail.setImageResource(this.filters.get(position).getImageRes());
        viewHolder.title.setText(this.filters.get(position).getTitle());
        // INVISIBLE rather than GONE keeps the border's space, so every row keeps the same size
        // whether it is selected or not.
        viewHolder.border.setVisibility(position==Integer.parseInt(selectedIndex)?View.VISIBLE:View.INVISIBLE);
        viewHolder.thumbnail.setOnClickListener(new IndexClickListener(this,position));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.new_filter_adt, viewGroup, false));
    }

    public interface FilterSelectionListener {
        void onFilterSelected(int position);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public RelativeLayout border;
        public TextView title;
        public LinearLayout mainView;

        public FilterViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.border = (RelativeLayout) view.findViewById(R.id.border);
            this.title = (TextView) view.findViewById(R.id.txtTitle);
            this.mainView = (LinearLayout) view.findViewById(R.id.mainView);
        }
    }
}
