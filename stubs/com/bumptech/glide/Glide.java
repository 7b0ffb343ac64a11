// Stand-in for the image-loading library's entry point under its real name; the work is in g.c.a.i_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends g.c.a.i_2 {
    private Glide(Context context) {
        super(context);
    }
}
