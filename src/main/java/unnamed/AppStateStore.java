/*
 * Keeps launch and foreground state in PrefsStore, so every reader sees the last written value, in
 * this process and on later starts. updateState pairs the foreground flag with a wall-clock stamp;
 * setForeground alone leaves the stamp as it was.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppStateStore {
    private static final String KEY_LAUNCH_TIME = "key_launch_time";
    private static final String KEY_FOREGROUND = "key_app_foreground";
    private static final String KEY_STATE_TIME = "key_state_time";

    private AppStateStore() {
    }

    public static void putBoolean(String key, boolean value) {
        PrefsStore.putBoolean(key, value);
    }

    public static void setLaunchTime(long time) {
        PrefsStore.putLong(KEY_LAUNCH_TIME, time);
    }

    public static long getLaunchTime() {
        return PrefsStore.getLong(KEY_LAUNCH_TIME, 0L);
    }

    /**
     * True only while the stored launch count is still 0.
     */
    public static boolean isFirstStart(Application application) {
        return LaunchCounter.getLaunchCount() == 0;
    }

    public static void updateState(Context context, boolean foreground) {
        setForeground(context, foreground);
        PrefsStore.putLong(KEY_STATE_TIME, System.currentTimeMillis());
    }

    public static void setForeground(Context context, boolean foreground) {
        PrefsStore.putBoolean(KEY_FOREGROUND, foreground);
    }
}
