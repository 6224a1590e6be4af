/*
 * Static helpers that start screens from the Application context, post work to the main thread
 * after a delay, and run work on a shared thread pool.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lorvaria.base.CommonApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts screens and runs work later or off the main thread.
 */
public final class ActivityLauncher {
    /** How the user entered the app this time, for tracking. */
    public static String startEntryName = "";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and makes new ones as needed, with no upper bound.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ActivityLauncher() {
    }

    /** Starts the screen from the application context. */
    public static void start(Intent intent) {
        // Needs CommonApp to hold the Application already. Starting from a non-activity context
        // needs FLAG_ACTIVITY_NEW_TASK on the intent.
        CommonApp.getInstance().getApplication().startActivity(intent);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runAsync(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
