package app.suit.ui.model;

/**
 * One entry of the filter strip: its title and the drawable shown as its thumbnail.
 */
public class FilterItem {
    public final String title;
    /**
     * This is a resource id; the image is resolved by whatever displays the item.
     */
    public final int imageRes;

    public FilterItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImageRes() {
        return imageRes;
    }
}
