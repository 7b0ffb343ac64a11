/*
 * Close-button handler for BGOnlineViewFragment that hides the fragment returned by getSelf in a
 * new support FragmentTransaction. Hiding keeps the fragment added, so it can be shown again
 * without being recreated. commit applies the change asynchronously.
 */
package app.ui.background;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import birthday.master.prewedding.photo.suit.backgroundlist.BGOnlineViewFragment;

public class BGOnlineViewCloseListener implements View.OnClickListener {
    public final BGOnlineViewFragment fragment;

    public BGOnlineViewCloseListener(BGOnlineViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction fragTransaction = this.fragment.getActivity().getSupportFragmentManager().beginTransaction();
        fragTransaction.hide(BGOnlineViewFragment.getSelf(this.fragment)).commit();
    }
}
