package eraser.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixdator.android.eraser.FeatherActivity;

public class FeatherAnimEndListener extends AnimatorListenerAdapter
{
    /**
     * The host is stored but not used: animation end does nothing.
     */
    public final FeatherActivity.FeatherAnimHost host;

    public FeatherAnimEndListener(FeatherActivity.FeatherAnimHost a)
    {
        host = a;
    }

    @Override
    public void onAnimationEnd(Animator _animation)
    {
    }
}
