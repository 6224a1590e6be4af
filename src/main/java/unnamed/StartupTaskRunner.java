/*
 * Runs all tasks one after another in a single async job, in the order given; an exception from
 * one task stops the tasks after it.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

public final class StartupTaskRunner {
    private static final StartupTaskRunner INSTANCE = new StartupTaskRunner();

    public static StartupTaskRunner getInstance() {
        return INSTANCE;
    }

    public void run(Runnable... tasks) {
        ActivityLauncher.runAsync(() -> {
            for (Runnable task : tasks) {
                LogUtils.i("StartupTask", task.getClass().getSimpleName());
                task.run();
            }
        });
    }
}
