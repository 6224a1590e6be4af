/*
 * Tracks the app_start event once until reset is called; a missing CLICK_TYPE or CLICK_TARGET
 * extra is reported as the text "null" by String.valueOf.
 */
package unnamed;

import android.content.Intent;

public final class LaunchIntentHandler {
    private static boolean handled;

    private LaunchIntentHandler() {
    }

    public static void reset() {
        handled = false;
    }

    public static void handle(Intent intent) {
        if (handled) {
            return;
        }
        handled = true;
        EventTracker.track("app_start", "click_type", String.valueOf(intent.getStringExtra("CLICK_TYPE")),
                "click_target", String.valueOf(intent.getStringExtra("CLICK_TARGET")));
    }
}
