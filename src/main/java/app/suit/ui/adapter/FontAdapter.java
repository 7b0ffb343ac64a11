/*
 * List adapter that shows each font name in a row whose label is drawn in that font, loaded from
 * app assets under the given path prefix. Rows are reused through a holder kept in the row view's
 * tag.
 */
package app.suit.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import birthday.master.prewedding.photo.suit.R;

public class FontAdapter extends ArrayAdapter {

	public Context context;
	public int layoutResId;
	public String[] fonts;
	public AssetManager assets;
	public String fontPrefix;

	public FontAdapter(Context context, int layoutResourceId, String[] data, String prefix) {
		super(context, layoutResourceId, data);
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.fonts = data;
		assets = context.getAssets();
		fontPrefix = prefix;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		FontHolder holder = null;

		if (row == null) {
			// The context must be an Activity; any other context makes this cast throw.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);

			holder = new FontHolder();
			holder.label = (TextView) row.findViewById(R.id.txtdemo);
			row.setTag(holder);
		} else {
			holder = (FontHolder) row.getTag();
		}
		// A font that cannot be loaded is only logged, and the label keeps its previous typeface
		// and tag, which on a recycled row belong to another font.
		try {
			Typeface type = Typeface.createFromAsset(context.getAssets(),
					fontPrefix+ fonts[position]);
			holder.label.setTypeface(type);
			// The full asset path is kept as the label's tag so code holding the label can tell
			// which font it shows, e.g. prefix "fonts/" and "a.ttf" give "fonts/a.ttf".
			holder.label.setTag(fontPrefix+ fonts[position]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return row;
	}

	static class FontHolder {
		public TextView label;
	}

}
