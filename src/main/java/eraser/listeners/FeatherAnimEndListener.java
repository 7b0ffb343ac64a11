package eraser.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixdator.android.eraser.FeatherActivity;

import birthday.master.prewedding.photo.suit.R;

public class FeatherAnimEndListener extends AnimatorListenerAdapter
{
    /**
     * onCreate leaves the back and done buttons unclickable; the end of the fade-in turns them on.
     */
    public final FeatherActivity.LoadErasedImageTask host;

    public FeatherAnimEndListener(FeatherActivity.LoadErasedImageTask host)
    {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator _animation)
    {
        host.activity.findViewById(R.id.featherTitleAndBackButton).setClickable(true);
        host.activity.findViewById(R.id.featherDoneButton).setClickable(true);
    }
}
