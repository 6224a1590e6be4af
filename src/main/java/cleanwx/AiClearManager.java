/*
 * Searches the module's media folder recursively for videos that are not marked deleted. The fresh
 * result goes into latestCategory, and currentCategory is seeded from it only when the module
 * changed or the shown list is empty. deletedPaths is shared with the image scan and the delete
 * path, so freshly deleted files stay hidden. Both categories start null until scan runs.
 */
package cleanwx;

import com.blankj.utilcode.util.FileUtils;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Settings;

/**
 * Video side of the AI clean scan: the videos in the module's media folder. The latest scan is
 * latestCategory; the list on screen is currentCategory, taken from the first scan of a module that found videos.
 */
public class AiClearManager {
    private static final AiClearManager INSTANCE = new AiClearManager();

    /**
     * scan sets this to SCANNING; the presenter later moves it to DONE or back to IDLE.
     */
    public int state = AiClearPresenter.State.IDLE;
    public AiClearCategory latestCategory;
    public AiClearCategory currentCategory;
    public long deletedSize;
    public long totalSize;
    /**
     * This is a concurrent map because the delete task removes entries on a background thread
     * while scans read it.
     */
    public final Map<String, Boolean> deletedPaths = new ConcurrentHashMap<>();
    /**
     * -1 matches no module, so the first scan counts as a module change.
     */
    private int moduleType = -1;

    public static AiClearManager getInstance() {
        return INSTANCE;
    }

    static List<File> find(int moduleType, FileFilter filter) {
        // The search is recursive (true) and sorted by path string, which gives a stable order:
        // "a/b.mp4" comes before "a/c.mp4".
        return FileUtils.listFilesInDirWithFilter(Settings.getInstance().mediaFolder(moduleType), filter, true, (a, b) -> a.getPath().compareTo(b.getPath()));
    }

    void scan(int moduleType) {
        state = AiClearPresenter.State.SCANNING;
        // Switching module drops the shown list so that another module's videos are not kept on
        // screen.
        if (moduleType != this.moduleType) {
            currentCategory = null;
        }
        this.moduleType = moduleType;
        AiClearCategory category = new AiClearCategory();
        for (File file : find(moduleType, file -> VideoUtils.isVideo(file.getPath()) && !deletedPaths.containsKey(file.getPath()))) {
            category.add(new AiClearInfo(file.getPath(), file.length()));
        }
        latestCategory = category;
        totalSize = category.size;
        // The shown list is replaced only when it is absent or empty; otherwise it stays as the
        // user sees it, and showLatest brings in the newer scan.
        if (currentCategory == null || currentCategory.aiClearInfoList.isEmpty()) {
            currentCategory = category.copy();
        }
    }
}
