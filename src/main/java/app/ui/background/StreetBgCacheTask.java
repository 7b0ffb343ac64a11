/*
 * Clears the entire Glide disk cache using StreetBgFragment's activity, then waits 100 ms. Glide
 * forbids this on the main thread, so run() needs a worker thread.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.StreetBgFragment;

import com.bumptech.glide.Glide;

public class StreetBgCacheTask implements Runnable {
    public final StreetBgFragment fragment;

    public StreetBgCacheTask(StreetBgFragment fragment) {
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
