/*
 * Keeps one instance per module in a static SparseArray, guarded by the class lock. The category
 * list is scanned lazily on the first getCategory and cached until release. Folders with no files,
 * even in their subfolders, are left out, and each id is the count found so far. For example, with
 * folders a (empty), b and c, b gets id 0 and c gets id 1.
 */
package cleanwx;

import android.util.SparseArray;

import com.lorvaria.base.utils.LogUtils;
import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Settings;

/**
 * One module's files grouped into categories: each folder in the module's media folder is a
 * category, its id the folder's place in name order.
 */
public class CategoryManager {
    private static final String TAG = "CategoryManager";
    /**
     * Keyed by module type.
     */
    private static final SparseArray<CategoryManager> INSTANCES = new SparseArray<>();

    private final int moduleType;
    private List<CategoryInfo> categories;

    private CategoryManager(int moduleType) {
        this.moduleType = moduleType;
    }

    public static synchronized CategoryManager getInstance(int moduleType) {
        CategoryManager manager = INSTANCES.get(moduleType);
        if (manager == null) {
            manager = new CategoryManager(moduleType);
            INSTANCES.put(moduleType, manager);
        }
        return manager;
    }

    /**
     * An id below 0 or past the end gives null rather than throwing.
     */
    public synchronized CategoryInfo getCategory(int id) {
        if (categories == null) {
            categories = scan();
        }
        return id >= 0 && id < categories.size() ? categories.get(id) : null;
    }

    /**
     * The class lock and the instance lock are taken one after the other, never together. After
     * release, getInstance builds a new manager, and anyone still holding this one rescans on
     * their next getCategory.
     */
    public void release() {
        synchronized (CategoryManager.class) {
            INSTANCES.remove(moduleType);
        }
        synchronized (this) {
            categories = null;
        }
    }

    private List<CategoryInfo> scan() {
        List<CategoryInfo> found = new ArrayList<>();
        File mediaFolder = Settings.getInstance().mediaFolder(moduleType);
        // listFiles returns null for a missing or unreadable folder; both cases give no
        // categories.
        File[] folders = mediaFolder == null ? null : mediaFolder.listFiles(File::isDirectory);
        if (folders != null) {
            // Files compare by path, which is name order among entries of the same parent.
            Arrays.sort(folders);
            for (File folder : folders) {
                // The id is taken before the add, so only folders that are kept use up an id.
                CategoryInfo info = new CategoryInfo(found.size());
                collect(folder, info);
                if (!info.files.isEmpty()) {
                    found.add(info);
                }
            }
        }
        LogUtils.i(TAG, "module " + moduleType + ": " + found.size() + " categories");
        return found;
    }

    /**
     * Walks depth-first, visiting each folder's entries in sorted order. A subfolder's files are
     * placed where the subfolder falls in that order, and every file's length is added to the
     * size.
     */
    private static void collect(File folder, CategoryInfo info) {
        File[] files = folder.listFiles();
        // An unreadable folder gives null and is skipped.
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, info);
            } else {
                info.files.add(file);
                info.size += file.length();
            }
        }
    }
}
