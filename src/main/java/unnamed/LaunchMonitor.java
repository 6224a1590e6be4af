package unnamed;

import android.app.Activity;

import com.lorvaria.base.utils.LogUtils;

/**
 * Puts the launch screen on the app's event bus.
 */
public final class LaunchMonitor {
    private LaunchMonitor() {
    }

    public static void attach(Activity activity) {
        EventDispatcher.getDefault().register(activity);
        LogUtils.i("appStartLog", "attached " + activity.getClass().getSimpleName());
    }
}
