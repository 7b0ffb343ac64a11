/*
 * Clears the whole Glide disk cache through FramhouseBgFragment's activity, then sleeps 100 ms.
 * Glide throws if this clear runs on the main thread, so run() must be executed on a worker
 * thread.
 */
package app.ui.background;

import com.bumptech.glide.Glide;

public class FramhouseBgCacheTask implements Runnable {
    public final birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment;

    public FramhouseBgCacheTask(birthday.master.prewedding.photo.suit.backgroundlist.FramhouseBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Glide.get(this.fragment.getActivity()).clearDiskCache();
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
