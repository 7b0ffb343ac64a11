package app.suit.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the ad's link for one list position in a viewing app.
 */
public class OpenLinkListener implements View.OnClickListener {

	public final int position;
	public final AdImageAdapter adapter;
	
	public OpenLinkListener(final AdImageAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The first text of the ad pair is taken as the link.
		String link = adapter.ads.get(position).getFirstText();
		// A bad link or a missing app throws, and the tap is then silently ignored.
		try {
			Uri uri = Uri.parse(link);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// The adapter holds the application context, which can start an activity only as a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
		} catch (Exception e) {
			
		}
		
	}

	
}
