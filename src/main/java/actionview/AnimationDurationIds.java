/*
 * Three fixed integer ids, named for animation durations, kept together as constants.
 */
package actionview;

public final class AnimationDurationIds {

    public static final int av_animationDuration = 2131296259;
    public static final int rcv_animationDurationHide = 2131296271;
    public static final int rcv_animationDurationReveal = 2131296272;
}
