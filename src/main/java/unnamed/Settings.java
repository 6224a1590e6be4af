package unnamed;

/**
 * Home scan settings, kept in {@link PrefsStore}.
 */
public final class Settings {
    private static final Settings INSTANCE = new Settings();
    private static final String KEY_LAST_SCAN_TIME = "key_last_scan_time";

    public static Settings getInstance() {
        return INSTANCE;
    }

    /** When the last home scan ended, 0 before the first. */
    public long lastScanTime() {
        return PrefsStore.getLong(KEY_LAST_SCAN_TIME, 0L);
    }

    public void setLastScanTime(long time) {
        PrefsStore.putLong(KEY_LAST_SCAN_TIME, time);
    }
}
