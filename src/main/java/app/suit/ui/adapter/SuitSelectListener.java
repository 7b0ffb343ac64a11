/*
 * Click handler for one suit row. It picks the address that matches the current category (first,
 * second or third text), records it in AppConfig.lastSelection, and starts a new DownloadSuitTask
 * on the adapter to fetch it.
 */
package app.suit.ui.adapter;

import android.view.View;

import app.listeners.AppConfig;

public class SuitSelectListener implements View.OnClickListener  {
	
	public final int position;
	public final  SuitListAdapter adapter;
	
	public SuitSelectListener(final SuitListAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		if(AppConfig.suitCategory == "Traditional"){
			AppConfig.lastSelection = adapter.suits.get(position).getFirstText();
			// Every click starts its own task; the adapter.new syntax ties the task to this
			// adapter and so to its activity.
			adapter.new DownloadSuitTask().execute(AppConfig.lastSelection);
		}else if(AppConfig.suitCategory == "Prewedding"){
			AppConfig.lastSelection = adapter.suits.get(position).getSecondText();
			adapter.new DownloadSuitTask().execute(AppConfig.lastSelection);
		}else if(AppConfig.suitCategory == "Wedding"){
			// When the category matches none of the three, nothing is recorded or downloaded.
			AppConfig.lastSelection = adapter.suits.get(position).getThirdText();
			adapter.new DownloadSuitTask().execute(AppConfig.lastSelection);
		}

	}
	
	

}
