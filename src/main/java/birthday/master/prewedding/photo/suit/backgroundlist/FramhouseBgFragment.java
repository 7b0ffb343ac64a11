/*
 * Shows backgrounds fetched from url in a three-column grid. onCreateView binds an OnlineBgAdapter
 * over items and calls loadBackgrounds, which queues a Volley JSON array request whose success and
 * error listeners both hold this fragment. populateFromJson turns a JSON array into BackgroundItem
 * objects and rebuilds the adapter. Teardown starts a cache task thread, clears Glide's memory
 * cache and requests garbage collection.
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
import app.ui.background.FramhouseBgSuccessListener;
import app.ui.background.FramhouseBgErrorListener;
import app.ui.background.FramhouseBgCacheTask;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that shows one category of backgrounds in a 3-column grid. Its list is fetched as JSON
 * from a fixed URL and then bound to an OnlineBgAdapter.
 */
public class FramhouseBgFragment extends Fragment {

    public RecyclerView recyclerView;
    public BackgroundChangeListener callback;

    public String url = "https://storage.example/womantraditinalsuit/background/farmous.json";
    public OnlineBgAdapter adapter;
    /**
     * Reused across loads: populateFromJson clears and refills this same list.
     */
    public ArrayList<BackgroundItem> items = new ArrayList<>();
    public static void runGarbageCollection(){

        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }



    /**
     * With no connected active network nothing is queued and only an error toast shows, so the
     * grid keeps its current items.
     */
    public void loadBackgrounds() {
        if(isNetworkAvailable(getActivity())) {
            RequestManager
                    .getInstance(getActivity())
                    .addToRequestQueue(new JsonArrayRequest(url, new FramhouseBgSuccessListener(this), new FramhouseBgErrorListener(this)), url);
        }else {
            Toasty.error(getActivity(),
                    "Please check the internet connectivity",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each element's title string becomes an item url; for example
     * [{"title":"a.jpg"},{"title":"b.jpg"}] gives two items in that order.
     */
    public void populateFromJson(JSONArray jArray) {

        // Clearing first makes a repeated load replace the list instead of appending to it.
        if (items != null) {
            items.clear();
        }

        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject jObject = jArray.getJSONObject(i); // json object

                BackgroundItem item = new BackgroundItem();
                item.setUrl(jObject.getString("title"));

                items.add(item);

            } catch (JSONException e) {
                // One bad element, such as one with no title, stops parsing: items keeps what was
                // read before it and the adapter is not rebuilt.
                e.printStackTrace();
                return;
            }
        }

        // Any exception here is swallowed and the view stays as it was; one case is recyclerView
        // being null after onDestroy when a late response arrives.
        try {
            adapter = new OnlineBgAdapter(getActivity(), callback, items);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataChanged();
            adapter.updateItems(0, items);
        } catch (Exception e) {
            return;
        }
    }



    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Ignores every result delivered to this fragment.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


    }

    /**
     * An adapter over the current, possibly empty, items is set before loading so the grid has one
     * while the request is pending.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bg_recyclerview, container, false);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);
        callback = EditMainActivity.instance;
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new OnlineBgAdapter(getActivity(), callback, items);
        recyclerView.setAdapter(adapter);
        loadBackgrounds();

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
            // including OutOfMemoryError, are only printed.
            new Thread(new FramhouseBgCacheTask(this)).start();

            Glide.get(getActivity()).clearMemory();
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        runGarbageCollection();

    }

}
