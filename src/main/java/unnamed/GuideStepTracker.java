/*
 * Sends each guide step as a guide_step event, with its success as "true" or "false".
 */
package unnamed;

public final class GuideStepTracker {
    private GuideStepTracker() {
    }

    public static void track(String step, boolean success) {
        EventTracker.track("guide_step", "step_name", step, "step_state", String.valueOf(success));
    }
}
