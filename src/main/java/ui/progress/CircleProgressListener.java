/*
 * Drives a CircleProgressView from a ValueAnimator by passing each frame's animated value to
 * setProgress.
 */
package ui.progress;

import android.animation.ValueAnimator;

import com.white.progressview.CircleProgressView;

public class CircleProgressListener implements ValueAnimator.AnimatorUpdateListener
{
    public final CircleProgressView circleView;

    public CircleProgressListener(CircleProgressView circleView) {
        this.circleView = circleView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The cast works only for int-valued animators; a Float value throws ClassCastException
        // here.
        int progress= (Integer) animation.getAnimatedValue();
        circleView.setProgress(progress);
    }
}
