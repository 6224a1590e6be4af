/*
 * Starts a new named thread for each task. The priority is set inside the thread because
 * setThreadPriority applies to the thread that calls it.
 */
package cleanwx;

import android.os.Process;

public final class ThreadRunner {
    public static final int BACKGROUND = Process.THREAD_PRIORITY_BACKGROUND;

    private ThreadRunner() {
    }

    public static void execute(Runnable task, int priority, String name) {
        new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        }, name).start();
    }
}
