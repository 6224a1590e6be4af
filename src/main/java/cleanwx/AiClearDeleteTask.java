/*
 * Deletes a batch of files, adds up the bytes that were actually freed, then posts the bookkeeping
 * through ActivityLauncher.runDelayed with no delay. The posted step removes the same entries from
 * the manager's latest scan and reports the total to the callback. Only files whose delete
 * succeeds count toward the total.
 */
package cleanwx;

import com.lorvaria.base.utils.LogUtils;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;

import java.io.File;
import java.util.List;

import unnamed.ActivityLauncher;

public class AiClearDeleteTask implements Runnable {
    private final AiClearManager manager;
    private final int moduleType;
    private final List<AiClearInfo> infos;
    private final AiClearDeleteCallback callback;

    public AiClearDeleteTask(AiClearManager manager, int moduleType, List<AiClearInfo> infos, AiClearDeleteCallback callback) {
        this.manager = manager;
        this.moduleType = moduleType;
        this.infos = infos;
        this.callback = callback;
    }

    @Override
    public void run() {
        long freed = 0L;
        for (AiClearInfo info : infos) {
            File file = new File(info.path);
            // The length is read before the delete because a file that no longer exists reports 0.
            long length = file.length();
            if (file.delete()) {
                freed += length;
                // A path whose delete fails stays in deletedPaths, so later scans keep hiding it.
                manager.deletedPaths.remove(info.path);
            }
        }
        // The total is copied into a final local so the lambda can capture it.
        long size = freed;
        LogUtils.i("AiClearDeleteTask", "module " + moduleType + " freed " + size);
        ActivityLauncher.runDelayed(() -> {
            AiClearCategory latest = manager.latestCategory;
            for (AiClearInfo info : infos) {
                // Only an entry that remove actually finds changes count and size, so no info is
                // subtracted twice. A null latest leaves the category as it is, but the callback
                // still fires.
                if (latest != null && latest.aiClearInfoList.remove(info)) {
                    latest.count--;
                    latest.size -= info.size;
                }
            }
            callback.onDeleted(size);
        }, 0L);
    }
}
