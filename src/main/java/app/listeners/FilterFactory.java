package app.listeners;

import android.app.Activity;

import birthday.master.prewedding.photo.suit.R;

import app.suit.ui.model.FilterItem;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * The filter strip of the effect screen. The position of an item in createFilterItems is the
 * index createFilter turns into its filter, so the two lists must keep the same order.
 */
public class FilterFactory {

    public static ArrayList<FilterItem> createFilterItems() {
        ArrayList<FilterItem> items = new ArrayList<>();
        // Eight titles give indices 0 to 7. Index 0, Normal, falls to the default plain filter in
        // createFilter.
        for (String title : new String[]{"Normal", "Bright", "Dark", "Contrast", "Vivid", "Mono", "Vignette", "Hue"}) {
            // Every item shares one preview drawable, so only the title tells items apart.
            items.add(new FilterItem(title, R.drawable.suit_main));
        }
        return items;
    }

    /**
     * An index outside the list gives the plain filter, which leaves the image as it is.
     */
    public static GPUImageFilter createFilter(int index, Activity activity) {
        switch (index) {
            case 1:
                // Brightness is an offset from 0: +0.2 lightens, and case 2's −0.2 darkens by the
                // same step.
                return new GPUImageBrightnessFilter(0.2f);
            case 2:
                return new GPUImageBrightnessFilter(-0.2f);
            case 3:
                return new GPUImageContrastFilter(1.5f);
            case 4:
                return new GPUImageSaturationFilter(1.6f);
            case 5:
                // Saturation 0 removes all colour, giving Mono. The 1.6 in case 4 raises it
                // instead.
                return new GPUImageSaturationFilter(0f);
            case 6:
                return new GPUImageVignetteFilter(0.7f);
            case 7:
                // Shifts every hue by 90 degrees.
                return new GPUImageHueFilter(90f);
            default:
                return new GPUImageFilter();
        }
    }
}
