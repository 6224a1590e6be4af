/*
 * Registers the activity with the default EventDispatcher, which keeps it until unregister, then
 * logs its class name.
 */
package unnamed;

import android.app.Activity;

import com.lorvaria.base.utils.LogUtils;

public final class LaunchMonitor {
    private LaunchMonitor() {
    }

    public static void attach(Activity activity) {
        EventDispatcher.getDefault().register(activity);
        LogUtils.i("appStartLog", "attached " + activity.getClass().getSimpleName());
    }
}
