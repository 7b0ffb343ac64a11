// Stand-in for the colour picker's view: a palette of swatches, the chosen one outlined.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * Unlike the library, whose picker is a plain View that draws a colour wheel, this stub is a grid
 * of clickable swatches, five to a row.
 */
public class ColorPickerView extends GridLayout {
    /**
     * Only FLOWER is defined here, while the library also has CIRCLE.
     */
    public enum WHEEL_TYPE { FLOWER }

    private Integer[] colors = new Integer[0];
    private int selected;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(5);
    }

    /** Fills the palette: the initial colour, then count hues around the colour wheel. */
    public void setColors(int initial, int count, OnColorSelectedListener listener) {
        this.listener = listener;
        colors = new Integer[count + 1];
        colors[0] = initial;
        for (int i = 1; i <= count; i++) {
            colors[i] = Color.HSVToColor(new float[] {360f * (i - 1) / count, 1f, 1f});
        }
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        removeAllViews();
        for (final Integer color : colors) {
            View swatch = new View(getContext());
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(color);
                    if (ColorPickerView.this.listener != null) {
                        ColorPickerView.this.listener.onColorSelected(color);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            addView(swatch, params);
        }
        select(initial);
    }

    private void select(int color) {
        selected = color;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(colors[i]);
            swatch.setStroke(colors[i] == color ? 6 : 1, Color.GRAY);
            getChildAt(i).setBackground(swatch);
        }
    }

    public int getSelectedColor() {
        return selected;
    }

    public Integer[] getAllColors() {
        return colors;
    }
}
