/*
 * Reads the stored launch count, 0 when KEY has never been written.
 */
package unnamed;

public final class LaunchCounter {
    public static final String KEY = "THE_APP_START_TIMES";

    private LaunchCounter() {
    }

    public static int getLaunchCount() {
        return PrefsStore.getInt(KEY, 0);
    }
}
