/*
 * Once the online background fragment signals it is ready, commits a transaction that hides the
 * edit screen's background fragment, keeping it attached but out of view.
 */
package app.listeners;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.backgroundlist.BGOnlineViewFragment;

public class StickerFragmentListener implements BGOnlineViewFragment.ReadyListener {
    public final EditMainActivity activity;

    public StickerFragmentListener(EditMainActivity editMainActivity) {
        activity = editMainActivity;
    }

    @Override
    public void onReady() {
        activity.getSupportFragmentManager().beginTransaction().hide(EditMainActivity.getBgFragment(activity)).commit();
    }
}
