/*
 * May run on any thread: it logs that thread's name, then routes setupDesktopWidget through
 * runOnUiThread, which runs it at once on the UI thread and queues it otherwise.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.launch.common.CleanerADStartActivity;

public final class DeferredInitTask implements Runnable {
    public final CleanerADStartActivity activity;

    public DeferredInitTask(CleanerADStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LogUtils.i("appStartLog", "deferred init on " + Thread.currentThread().getName());
        activity.runOnUiThread(activity::setupDesktopWidget);
    }
}
