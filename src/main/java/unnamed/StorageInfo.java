/*
 * Total size in bytes of the partition holding the data directory, read through StatFs.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

public final class StorageInfo {
    private StorageInfo() {
    }

    public static long getTotalBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
