package app.suit.ui.adapter;

import android.view.View;

/**
 * Hides a suit tile's spinner when a Wedding image finishes loading.
 */
public class HideLoaderListener implements g.c.a.h.d_2<String, g.c.a.d.d.b.b_2> {
	
	public final SuitListAdapter adapter;
	public final SuitListAdapter.SuitViewHolder holder;
	
	public HideLoaderListener(final SuitListAdapter adapter, SuitListAdapter.SuitViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public boolean a(g.c.a.d.d.b.b_2 resource, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource,
			boolean isFromMemoryCache) {
		
		// Returning false keeps the loader's default behaviour of setting the image.
		holder.progressBar.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean a(Exception e, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource) {
		// On error the spinner stays visible.
		return false;
	}

}
