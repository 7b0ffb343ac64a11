/*
 * Shows the files listed under the background asset folder in a three-column grid through an
 * AssetBgAdapter, with EditMainActivity.instance as the callback. No network is involved:
 * onCreateView lists the assets once and binds them. Teardown starts an OfflineBgCacheTask thread,
 * clears Glide's memory cache and requests garbage collection.
 */
package birthday.master.prewedding.photo.suit.backgroundlist;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;

import app.ui.background.OfflineBgCacheTask;
import app.ui.background.BackgroundChangeListener;
import app.ui.background.AssetBgAdapter;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class OfflineBgCollectionFragment extends Fragment {

    public RecyclerView recyclerView;

    public BackgroundChangeListener callback;

    /**
     * Asset names from the background folder, in the order AssetManager.list returns them; stays
     * null if listing throws.
     */
    public String[] backgroundFiles;
    /**
     * Requests finalization and then garbage collection; the VM may treat both as hints.
     */
    public static void runGarbageCollection(){

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }

    /**
     * Needs the fragment to be attached, since it reads assets through getContext().
     */
    public final String[] listAssets(String path) throws IOException {
        return getContext().getAssets().list(path);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bg_recyclerview, container, false);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);

        callback = EditMainActivity.instance;

        try {
            backgroundFiles = listAssets("background");
        } catch (IOException e) {
            e.printStackTrace();
        }
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The names are copied into a new ArrayList before they reach the adapter.
        recyclerView.setAdapter(new AssetBgAdapter(
                getActivity(),
                callback,
                new ArrayList<String>(Arrays.asList(backgroundFiles))
        )
        );
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView = null;
        runGarbageCollection();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The cache task runs on its own thread; errors from starting it or clearing Glide,
            // including OutOfMemoryError, are only printed before collection is requested.
            new Thread(new OfflineBgCacheTask(this)).start();

            Glide.get(getActivity()).clearMemory();
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        runGarbageCollection();

    }

}
