/*
 * Logs a step with the milliseconds since the stored launch time; before setLaunchTime runs, that
 * is the whole epoch offset.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

public final class LaunchTracer {
    private LaunchTracer() {
    }

    public static void trace(String step) {
        LogUtils.i("LaunchTracer", step + " " + (System.currentTimeMillis() - AppStateStore.getLaunchTime()) + "ms");
    }
}
