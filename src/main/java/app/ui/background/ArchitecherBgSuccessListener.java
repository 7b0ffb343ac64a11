/*
 * Volley success callback that hands the JSONArray straight to
 * ArchitecherBgFragment.showBackgrounds. Volley delivers responses on the main thread by default,
 * so the fragment receives the array there.
 */
package app.ui.background;

import birthday.master.prewedding.photo.suit.backgroundlist.ArchitecherBgFragment;

import com.android.volley.Response;

import org.json.JSONArray;

public class ArchitecherBgSuccessListener implements Response.Listener<JSONArray> {
    public final ArchitecherBgFragment fragment;

    public ArchitecherBgSuccessListener(ArchitecherBgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray arrayResponse) {
        this.fragment.showBackgrounds(arrayResponse);
    }
}
