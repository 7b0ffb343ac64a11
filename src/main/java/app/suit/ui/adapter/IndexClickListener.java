/*
 * Click handler for one FilterAdapter item. It stores the item's index as text in the selection,
 * e.g. 3 becomes "3", redraws the list, then reports the index to the adapter's listener.
 */
package app.suit.ui.adapter;

import android.view.View;

public class IndexClickListener implements View.OnClickListener {
	
	public final int index;
	public final FilterAdapter owner;
	
	public IndexClickListener(final FilterAdapter owner, final int index){
		this.owner = owner;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		owner.selectedIndex = String.valueOf(index);
		owner.notifyDataSetChanged();
		owner.listener.onFilterSelected(index);
	}

}
