package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * The device's internal storage.
 */
public final class StorageInfo {
    private StorageInfo() {
    }

    public static long getTotalBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
