package app.suit.ui.adapter;

import android.view.View;

/**
 * Hides an ad thumbnail's spinner once its image arrives.
 */
public class ThumbLoadListener implements g.c.a.h.d_2<String, g.c.a.d.d.b.b_2> {
	
	public final AdImageAdapter adapter;
	public final AdImageAdapter.AdImageHolder holder;
	
	public ThumbLoadListener(final AdImageAdapter adapter, AdImageAdapter.AdImageHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public boolean a(g.c.a.d.d.b.b_2 resource, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource,
			boolean isFromMemoryCache) {
		// Returning false lets the loader still place the image into the target itself.
		holder.progressBar.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean a(Exception e, String model, g.c.a.h.b.j_2<g.c.a.d.d.b.b_2> target, boolean isFirstResource) {
		return false;
	}

}
