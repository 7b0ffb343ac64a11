// Stand-in for the support library's FragmentManager: adds, shows, hides and destroys an activity's fragments.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
    final FragmentActivity activity;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final HashMap<String, Fragment> tags = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return tags.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(int containerId, Fragment fragment, String tag) {
        if (tag != null) {
            tags.put(tag, fragment);
        }
        attach(fragment, (ViewGroup) activity.findViewById(containerId));
    }

    /** Gives the fragment its host, creates its view in the container and puts the view there. */
    void attach(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        fragment.added = true;
        fragments.add(fragment);
        // Only onCreateView runs here; the support library's FragmentManager also calls onAttach,
        // onCreate and later lifecycle callbacks such as onStart and onResume.
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
            container.addView(fragment.view);
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        // No onHiddenChanged call here, unlike the support library.
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Takes the fragment's view out of its container, then ends the fragment. */
    void remove(Fragment fragment) {
        if (!fragments.remove(fragment)) {
            return;
        }
        tags.values().remove(fragment);
        fragment.added = false;
        if (fragment.childManager != null) {
            fragment.childManager.destroyAll();
        }
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.onDestroyView();
        fragment.view = null;
        fragment.onDestroy();
    }

    void destroyAll() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
    }
}
