/*
 * Applies each animation frame to the eraser view: reads the animated scale, offsetX and offsetY
 * values by name, sets them and redraws.
 */
package eraser.listeners;

import android.animation.ValueAnimator;

import com.ixdator.android.eraser.EraserImageView;

public class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final EraserImageView imageView;

    public ScaleAnimatorListener(EraserImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Any exception ends that frame's update early, leaving the values already set in place
        // and skipping the redraw.
        try
        {
            imageView.setScale((Float) animation.getAnimatedValue("scale"));

            imageView.setOffsetX((Float) animation.getAnimatedValue("offsetX"));

            imageView.setOffsetY((Float) animation.getAnimatedValue("offsetY"));

            imageView.invalidate();
        }
        catch(Exception _e)
        {
        }
    }
}
