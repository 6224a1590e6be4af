/*
 * report adds the time since start on the elapsed-realtime clock; if start was never called, it
 * counts from boot.
 */
package unnamed;

import android.os.SystemClock;

public final class StatReporter {
    private static long startTime;

    private StatReporter() {
    }

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public static void report(int id, String value) {
        EventTracker.track("stat", "id", String.valueOf(id), "value", value,
                "session_ms", String.valueOf(SystemClock.elapsedRealtime() - startTime));
    }
}
