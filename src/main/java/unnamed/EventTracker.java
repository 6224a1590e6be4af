/*
 * Logs the event and its properties as one line: track("open", "from", "push") logs "open [from,
 * push]".
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

import java.util.Arrays;

/**
 * Tracks an app event with its property name and value pairs.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, String... properties) {
        LogUtils.i("EventTracker", event + " " + Arrays.toString(properties));
    }
}
