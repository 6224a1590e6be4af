/*
 * When run, schedules SplashStarter.instance to run 3000 ms later. The no-argument Handler binds
 * to the calling thread's Looper, so run must execute on a thread that has one.
 */
package unnamed;

import android.os.Handler;

public final class DelayedSplashTask implements Runnable {
    @Override
    public void run() {
        new Handler().postDelayed(SplashStarter.instance, 3000L);
    }
}
