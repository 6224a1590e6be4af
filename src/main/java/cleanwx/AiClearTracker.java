/*
 * Times the AI clean flow. start stamps the elapsed-realtime clock, event sets the event name, and
 * report sends the name with the milliseconds since start. startTime is static and shared, so
 * calling report before any start measures from boot.
 */
package cleanwx;

import android.os.SystemClock;

import unnamed.EventTracker;

public final class AiClearTracker {
    private static final AiClearTracker INSTANCE = new AiClearTracker();
    private static long startTime;
    private String event;

    public static AiClearTracker getInstance() {
        return INSTANCE;
    }

    public static void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public AiClearTracker event(String event) {
        this.event = event;
        return this;
    }

    public void report() {
        EventTracker.track("AiClearTracker", "event", event, "elapsed", String.valueOf(SystemClock.elapsedRealtime() - startTime));
    }
}
