/*
 * Holds one process-wide subscriber set; a copy-on-write set keeps each subscriber once and lets
 * it be read while others register or unregister.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    private static final EventDispatcher DEFAULT = new EventDispatcher();
    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public static EventDispatcher getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
