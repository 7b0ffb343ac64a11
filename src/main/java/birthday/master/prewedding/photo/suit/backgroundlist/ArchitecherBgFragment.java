/*
 * Shows one background category as a three-column grid filled from a remote JSON array.
 * onCreateView builds the grid on the current items list and calls loadBackgrounds, which checks
 * connectivity and queues a Volley request whose success and error listener objects hold this
 * fragment. showBackgrounds refills items from each element's title and, if parsing succeeds,
 * installs a new adapter. Teardown starts a cache task on a new thread, clears Glide's memory
 * cache and requests garbage collection. BGOnlineViewFragment creates a fresh instance for pager
 * position 5.
 */
package birthday.master.prewedding.photo.suit.backgroundlist;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import birthday.master.prewedding.photo.suit.EditMainActivity;
import birthday.master.prewedding.photo.suit.R;
import app.listeners.RequestManager;
import app.ui.background.OnlineBgAdapter;
import app.ui.background.BackgroundChangeListener;
import app.ui.background.BackgroundItem;
import app.ui.background.ArchitecherBgSuccessListener;
import app.ui.background.ArchitecherBgErrorListener;
import app.ui.background.ArchitecherBgCacheTask;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArchitecherBgFragment extends Fragment {
    public BackgroundChangeListener callback;
    public RecyclerView recyclerView;
    public OnlineBgAdapter adapter;
    public String jsonUrl = "https://storage.example/background/architecture.json";
    public ArrayList<BackgroundItem> items = new ArrayList<>();

    /**
     * Asks the VM to run pending finalizers and then collect; each call is only a request, so
     * memory is not guaranteed to be freed.
     */
    public static void forceGc() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bg_recyclerview, container, false);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        callback = EditMainActivity.instance;

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new OnlineBgAdapter(getActivity(), callback, items);
        recyclerView.setAdapter(adapter);
        // Runs each time the view is created, so returning to a page whose view was destroyed
        // fetches the list again.
        loadBackgrounds();

        return rootView;
    }

    public void loadBackgrounds() {
        if (isOnline(getActivity())) {

            // creating request obj
            JsonArrayRequest request = new JsonArrayRequest(jsonUrl,
                    new ArchitecherBgSuccessListener(this),
                    new ArchitecherBgErrorListener(this));

            // Adding request to request queue
            RequestManager.getInstance(getActivity()).addToRequestQueue(request, jsonUrl);

        } else {
           Toasty.error(getActivity(), "Please check the internet connectivity", Toast.LENGTH_SHORT).show();
        }
    }

    public void showBackgrounds(JSONArray response) {
        if (items != null) {
            items.clear();
        }

        // parsing json
        for (int i = 0; i < response.length(); i++) {
            try {

                JSONObject obj = response.getJSONObject(i);
                BackgroundItem item = new BackgroundItem();
                // Each element must be an object with a title key, whose value is stored as the
                // item's URL; a missing key throws JSONException.
                item.setUrl(obj.getString("title"));


                // adding item to the list
                items.add(item);

            } catch (JSONException e) {
                e.printStackTrace();
                // Stops at the first bad element: with three elements where the second lacks
                // title, items holds one entry and the adapter rebuild below is skipped.
                return;
            }
        }

        // Any exception here is caught and dropped; for example, after onDestroy nulls
        // recyclerView, a late response fails on it and the grid is left untouched.
        try {
            adapter = new OnlineBgAdapter(getActivity(), callback, items);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setAdapter(adapter);
            adapter.clear();
            adapter.addAll(0, items);
        } catch (Exception e) {

        }
    }


    public boolean isOnline(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()
                .isConnected());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView = null;
        forceGc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Starts ArchitecherBgCacheTask on a fresh thread, handing it this fragment; the
            // catches below only print, so a failure here still reaches forceGc.
            new Thread(new ArchitecherBgCacheTask(this)).start();
            Glide.get(getActivity()).clearMemory();
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        forceGc();
    }


}
