/*
 * Forwards one key and value to EventTracker as a two-element property list.
 */
package unnamed;

/**
 * Reports an ad event with one property.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, String key, String value) {
        EventTracker.track(event, key, value);
    }
}
