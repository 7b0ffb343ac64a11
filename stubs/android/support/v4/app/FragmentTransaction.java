// Stand-in for the support library's FragmentTransaction: fragment operations run together on the main looper after commit.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> operations = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        operations.add(() -> manager.add(containerId, fragment, tag));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        operations.add(() -> manager.setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        operations.add(() -> manager.setHidden(fragment, true));
        return this;
    }

    /** Like the library, runs the operations later on the main thread, not inside this call. */
    public int commit() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable operation : operations) {
                operation.run();
            }
        });
        // Always 0 here; the library gives a negative number without addToBackStack.
        return 0;
    }
}
