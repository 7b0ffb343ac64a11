/*
 * Holds the ActionView attribute array and the position of each entry in it, so
 * ActionView_av_action and ActionView_av_color index into ActionView.
 */
package actionview;

public final class ActionViewAttrs {

    public static final int[] ActionView = { 2130903095, 2130903096};
    public static final int ActionView_av_action = 0;
    public static final int ActionView_av_color = 1;
}
