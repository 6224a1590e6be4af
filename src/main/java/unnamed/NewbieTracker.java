/*
 * Sends app_activity events. trackStep chooses between two fixed flow labels by isFirstStart, so
 * that flag must be set before steps are tracked; it starts false.
 */
package unnamed;

public final class NewbieTracker {
    public static boolean isFirstStart;

    private NewbieTracker() {
    }

    public static void trackThirtyMinStart(String state) {
        EventTracker.track("app_activity", "activity_name", "30minStart", "activity_state", state);
    }

    public static void trackEntry(String entry, String flow) {
        EventTracker.track("app_activity", "activity_name", entry, "activity_state", flow);
    }

    public static void trackStep(String step) {
        trackEntry(step, isFirstStart ? "新手流程" : "二次进入APP");
    }
}
