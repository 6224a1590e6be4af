package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * Logs a launch step with the time since the launch screen opened.
 */
public final class LaunchTracer {
    private LaunchTracer() {
    }

    public static void trace(String step) {
        LogUtils.i("LaunchTracer", step + " " + (System.currentTimeMillis() - AppStateStore.getLaunchTime()) + "ms");
    }
}
