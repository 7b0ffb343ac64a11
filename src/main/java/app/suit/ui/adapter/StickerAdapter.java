package app.suit.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import birthday.master.prewedding.photo.suit.R;

import java.util.ArrayList;

/**
 * Grid of stickers loaded from the app's asset folder by file name.
 */
public class StickerAdapter extends BaseAdapter {

	public ArrayList<String> stickers;
	public Context context;
	public LayoutInflater inflater;

	public StickerAdapter(Context context, ArrayList<String> stickers) {
		this.stickers = new ArrayList<String>();
		this.context = context;
		this.stickers = stickers;
		// Resets the global loader configuration on every construction.
		initImageLoader(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	// Sets up the global image loader configuration
	public static void initImageLoader(Context context) {
        g.h.a.b.d_2.a_2 config = new g.h.a.b.d_2.a_2();
        config.a(true);
        config.b(true);

        config.c(android.R.drawable.stat_sys_download);
        config.a(android.R.drawable.ic_dialog_alert);
        config.b(android.R.drawable.stat_notify_error);

        config.d(true);
        config.a(Bitmap.Config.RGB_565);
        config.a(g.h.a.b.a.d_2.EXACTLY_STRETCHED);
        g.h.a.b.d_2 options = config.a();

        g.h.a.b.g_2.a_2 builder = new g.h.a.b.g_2.a_2(context);
        builder.a(3);
        builder.b();
        builder.a(new g.h.a.a.a.b.c_2());
        builder.a(g.h.a.b.a.g_2.LIFO);
        builder.a(options);

        g.h.a.b.g_2 configuration = builder.a();
        g.h.a.b.e_2.b().a(configuration);
    }
	
	@Override
	public int getCount() {
		return stickers.size();
	}

	@Override
	public String getItem(int position) {
		return stickers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		StickerHolder holder;
		if (v == null) {
			holder = new StickerHolder();
			v = inflater.inflate(R.layout.couplesticker_item, null);
			holder.image = (ImageView) v.findViewById(R.id.stickeritem);
			v.setTag(holder);
		} else {
			holder = (StickerHolder) v.getTag();
		}
		
		g.h.a.b.e_2.b().a("assets://sticker/" + stickers.get(pos), holder.image);
		
		return v;
	}

	class StickerHolder {
		public ImageView image;
	}

}
