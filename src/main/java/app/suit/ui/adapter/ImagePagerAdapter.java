/*
 * PagerAdapter over a list of ready-made ImageViews. Each page is the view at its position: it is
 * added to the pager when needed and removed when the pager drops it.
 */
package app.suit.ui.adapter;

import android.support.v4.view.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

	public List<ImageView> images;
	
	public ImagePagerAdapter(List<ImageView> images){
		this.images = images;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(images.get(position));
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		container.addView(images.get(position));
		return images.get(position);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		 // Identity comparison works because instantiateItem returns the view itself as the page
		 // key.
		 return view == object;
	}

}
