/*
 * When the animation run by the cropped image load task ends, makes the back and next views
 * clickable again. Each view is null-checked and skipped if unset, so a missing view cannot throw
 * here.
 */
package eraser.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixdator.android.eraser.EraserActivity;

public class LoadCroppedImageAnimEndListener extends AnimatorListenerAdapter
{
    public final EraserActivity.LoadCroppedImageTask host;

    public LoadCroppedImageAnimEndListener(EraserActivity.LoadCroppedImageTask host)
    {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator _animation)
    {
        if(host.activity.viewBackImage != null)
        {
            host.activity.viewBackImage.setClickable(true);
        }

        if(host.activity.viewNextImage != null)
        {
            host.activity.viewNextImage.setClickable(true);
        }
    }
}
