/*
 * One shared instance keeps the last scan time in PrefsStore and maps module numbers to folders
 * under the external storage root.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Home scan settings, kept in {@link PrefsStore}.
 */
public final class Settings {
    private static final Settings INSTANCE = new Settings();
    private static final String KEY_LAST_SCAN_TIME = "key_last_scan_time";
    /** Each module's media folder on external storage: 0 and 1 are the two chat apps. */
    private static final String[] MEDIA_FOLDERS = {"Tencent/MicroMsg", "Tencent/QQfile_recv"};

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

    /** The module's media folder, null for an unknown module. */
    public File mediaFolder(int moduleType) {
        // Out-of-range numbers, such as -1 or 2, give null; 1 gives the second folder under the
        // external storage root. The File is only built, not checked to exist.
        return moduleType < 0 || moduleType >= MEDIA_FOLDERS.length ? null
                : new File(Environment.getExternalStorageDirectory(), MEDIA_FOLDERS[moduleType]);
    }
}
