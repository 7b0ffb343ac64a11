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

    public Context getContext() {
        return activity;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final boolean isVisible() {
        return added && !hidden && view != null;
    }
}
