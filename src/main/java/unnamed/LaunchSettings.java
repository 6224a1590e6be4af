/*
 * Boolean launch flags stored in PrefsStore, each reading false until first written. onAppResume
 * marks the app as foreground through AppStateStore.setForeground, so, unlike
 * AppStateStore.updateState, it leaves the stored state time unchanged.
 */
package unnamed;

public final class LaunchSettings {
    public static final String KEY_WALLPAPER = "key_wallpaper_set";
    private static final String KEY_COLD_START = "key_cold_start";
    private static final String KEY_FIRST_LAUNCH_PENDING = "key_first_launch_pending";

    private LaunchSettings() {
    }

    public static boolean hasWallpaperFlagSet() {
        return PrefsStore.getBoolean(KEY_WALLPAPER, false);
    }

    public static void setWallpaperFlag(boolean set) {
        PrefsStore.putBoolean(KEY_WALLPAPER, set);
    }

    public static void setColdStart(boolean coldStart) {
        PrefsStore.putBoolean(KEY_COLD_START, coldStart);
    }

    public static void setFirstLaunchPending(boolean pending) {
        PrefsStore.putBoolean(KEY_FIRST_LAUNCH_PENDING, pending);
    }

    public static void onAppResume() {
        AppStateStore.setForeground(ContextUtils.getAppContext(), true);
    }
}
