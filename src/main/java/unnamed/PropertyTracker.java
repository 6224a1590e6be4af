package unnamed;

/**
 * Tracks a state event with its property pairs.
 */
public final class PropertyTracker {
    private PropertyTracker() {
    }

    public static void track(String event, String... properties) {
        EventTracker.track(event, properties);
    }
}
