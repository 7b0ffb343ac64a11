// Stand-in for the support library's Fragment: a piece of screen whose view its FragmentManager puts in a container.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    View view;
    boolean added;
    boolean hidden;
    FragmentManager childManager;
    private Bundle arguments;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The host stays set after the fragment is removed, for work that ends later on other threads. */
    public final FragmentActivity getActivity() {
        return activity;
    }

    /** The manager of the fragments inside this one, on the same host; they end before it does. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(activity);
        }
        return childManager;
    }

    public Context getContext() {
        return activity;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final boolean isVisible() {
        // The library also needs the view attached to a window and VISIBLE.
        return added && !hidden && view != null;
    }
}
