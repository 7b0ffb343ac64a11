/*
 * One online background entry, holding the image URL that OnlineBgAdapter loads.
 */
package app.ui.background;

public class BackgroundItem {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
