/*
 * Reports whether at least one broadcast receiver resolves the given Intent, asking the context's
 * PackageManager with no extra query flags.
 */
package app.badge.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class BadgeUtils {
    public static boolean hasReceiver(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> receivers =
                pm.queryBroadcastReceivers(intent, 0);
        // A null result counts the same as an empty list, so both give false.
        return receivers != null && receivers.size() > 0;
    }
}
