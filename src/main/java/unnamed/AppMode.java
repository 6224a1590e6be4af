/*
 * Reads the limited-mode flag from the preference store; it is false until something stores true
 * under KEY_LIMITED_MODE.
 */
package unnamed;

public final class AppMode {
    public static final String KEY_LIMITED_MODE = "key_limited_mode";

    private AppMode() {
    }

    public static boolean isLimitedMode() {
        return PrefsStore.getBoolean(KEY_LIMITED_MODE, false);
    }
}
