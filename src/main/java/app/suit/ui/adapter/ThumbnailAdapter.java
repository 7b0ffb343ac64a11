/*
 * Adapter that shows 110 by 110 pixel thumbnails of image files given as paths, decoding each file
 * when its row is drawn. A static field holds the last list passed to the two-argument
 * constructor, and the one-argument constructor reuses that list.
 */
package app.suit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends BaseAdapter {

	// Last list handed to the adapter; an adapter made without a list counts it
	public static ArrayList<String> sharedPaths;
	public ArrayList<String> paths;
	public Context context;
	public LayoutInflater inflater;

	static {
		// Starts empty, so an adapter made without a list before any list was handed over reports
		// zero items.
		sharedPaths = new ArrayList<String>();
	}

	/**
	 * Takes the last list handed to an adapter. Leaves inflater null, so getView fails if this
	 * instance is ever displayed.
	 */
	public ThumbnailAdapter(Context context) {
		paths = sharedPaths;
		this.context = context;
	}

	public ThumbnailAdapter(Context context, ArrayList<String> paths) {
		this.paths = new ArrayList<String>();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.paths = paths;
		// The list is shared, not copied, so later changes the caller makes to it appear in every
		// adapter holding it.
		sharedPaths = paths;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public String getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ThumbnailHolder holder;
		if (convertView == null) {
			holder = new ThumbnailHolder();
			// Inflated without a parent, so the layout params of the item's root view are not
			// applied.
			convertView = inflater.inflate(R.layout.couplecreation_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.item_List);
			convertView.setTag(holder);
		} else {
			holder = (ThumbnailHolder) convertView.getTag();
		}
		// Each call decodes the whole file at full size before cropping, and nothing is cached
		// between calls.
		Bitmap bitmap = BitmapFactory.decodeFile(paths.get(pos));
		// extractThumbnail scales so the shorter side is 110 and crops the centre, e.g. 1100 by
		// 2200 becomes 110 by 220, then its middle 110 by 110. An undecodable file gives null,
		// which yields a null thumbnail and clears the image.
		holder.image.setImageBitmap(ThumbnailUtils.extractThumbnail(bitmap, 110,
				110));
		return convertView;
	}

	class ThumbnailHolder {
		public ImageView image;
	}

}
