// Stand-in for the image-loading library's loaded image (Glide's GlideDrawable): a bitmap drawable.
package com.bumptech.glide.load.resource.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class GlideDrawable extends BitmapDrawable {
    public GlideDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
