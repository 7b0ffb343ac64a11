package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 角标类
 *
 */
public interface Badger {
    /**
     * 设置角标
     *
     * @param context
     * @param componentName
     * @param badgeCount
     * @throws BadgeException
     */
    void setBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeException;

    /**
     * List of supported packages
     * @return List of packages
     */
    List<String> getPackageNames();
}
