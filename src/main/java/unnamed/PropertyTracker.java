/*
 * Forwards the event and its properties to EventTracker unchanged.
 */
package unnamed;

public final class PropertyTracker {
    private PropertyTracker() {
    }

    public static void track(String event, String... properties) {
        EventTracker.track(event, properties);
    }
}
