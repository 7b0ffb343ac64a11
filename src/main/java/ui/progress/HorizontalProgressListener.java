/*
 * Drives a HorizontalProgressView from a ValueAnimator, setting its progress to the animated value
 * on every frame the animator reports.
 */
package ui.progress;

import android.animation.ValueAnimator;

import com.white.progressview.HorizontalProgressView;

public class HorizontalProgressListener implements ValueAnimator.AnimatorUpdateListener
{
    public final HorizontalProgressView horizontalView;

    public HorizontalProgressListener(HorizontalProgressView horizontalView) {
        this.horizontalView = horizontalView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The cast works only for int-valued animators, such as ones from ValueAnimator.ofInt; a
        // Float value throws ClassCastException.
        int progress= (Integer) animation.getAnimatedValue();
        horizontalView.setProgress(progress);
    }
}
