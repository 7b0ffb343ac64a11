/*
 * Wraps an optional animator listener and forwards each of the four callbacks to it when it is
 * present. On animation end it first sets the reveal view's background to the stored color and
 * hides the view returned by RevealColorView.a, then forwards the event.
 */
package actionview;

import android.animation.Animator;
import android.view.View;

import at.markushi.ui.RevealColorView;

public class RevealAnimatorListener implements Animator.AnimatorListener {

    public final RevealColorView revealView;
    /**
     * May be null, so every callback checks it before forwarding.
     */
    public final Animator.AnimatorListener wrappedListener;
    public final int backgroundColor;

    public RevealAnimatorListener(RevealColorView revealView, Animator.AnimatorListener wrappedListener, int backgroundColor) {
        this.revealView = revealView;
        this.wrappedListener = wrappedListener;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (wrappedListener != null) {
            wrappedListener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Color and visibility change before the wrapped listener is told, so it already sees the
        // final background.
        revealView.setBackgroundColor(backgroundColor);
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        RevealColorView.a(revealView).setVisibility(View.INVISIBLE);

        if (wrappedListener != null) {
            wrappedListener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (wrappedListener != null) {
            wrappedListener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (wrappedListener != null) {
            wrappedListener.onAnimationRepeat(animation);
        }
    }
}
