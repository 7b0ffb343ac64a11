/*
 * Builds a plain-text ACTION_SEND intent from the app name and a store URL made from the running
 * package name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import birthday.master.prewedding.photo.suit.MainActivity;
import birthday.master.prewedding.photo.suit.R;

/**
 * Share button of the main screen: offers the app's store link as text through a chooser.
 */
public class ShareAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String appName = activity.getResources().getString(R.string.app_name);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, appName);
        // For example, package a.b gives the app name, a newline, then the details URL ending in
        // id=a.b.
        share.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // The chooser makes the user pick a target each time rather than using a remembered
        // default.
        activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
