/*
 * Copies selected video or image files into a folder per module and category type under the export
 * root on external storage, and supplies text for the export dialog. It holds the dialog and the
 * remember flag that the button listeners share. A copy never overwrites an existing file.
 */
package cleanwx;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.dimen.gtsdiscard.R;
import com.lorvaria.base.utils.LogUtils;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;

import java.io.File;
import java.util.List;

public class ExportHelper {
    private static final String EXPORT_FOLDER = "CleanWX/export";

    public ConfirmDialog dialog;
    boolean remember;

    public static File root() {
        return new File(Environment.getExternalStorageDirectory(), EXPORT_FOLDER);
    }

    public static File folder(int moduleType, int categoryType) {
        // For example, module 1 and category type 0 give CleanWX/export/1_0 under external
        // storage.
        return new File(root(), moduleType + "_" + categoryType);
    }

    public void export(Context context, int moduleType, int categoryType, List<?> selected) {
        File folder = folder(moduleType, categoryType);
        int copied = 0;
        for (Object item : selected) {
            // Each item is either an AiClearInfo or an ImageInfo, as getSelectedList returns them.
            File file = new File(item instanceof AiClearInfo ? ((AiClearInfo) item).path : ((ImageInfo) item).mPath);
            File copy = new File(folder, file.getName());
            // The first free name is used: if a.jpg and 1_a.jpg exist, the copy becomes 2_a.jpg.
            for (int i = 1; copy.exists(); i++) {
                copy = new File(folder, i + "_" + file.getName());
            }
            // A failed copy is only left out of the count logged below.
            if (FileUtils.copy(file, copy)) {
                copied++;
            }
        }
        LogUtils.i("ExportHelper", "exported " + copied + " of " + selected.size() + " to " + folder);
    }

    public static String describeTarget(Context context, int moduleType, boolean aiClear, int categoryType) {
        // Only categoryType picks the resource: 0 gives one, any other value the other. moduleType
        // and aiClear do not change the result.
        return context.getString(categoryType == 0 ? R.dimen.abc_text_size_display_1_material : R.dimen.abc_text_size_caption_material);
    }

    public static String describeCount(int moduleType, int categoryType) {
        // list returns null while the folder does not exist, which counts as 0. Subfolders count
        // as entries.
        String[] names = folder(moduleType, categoryType).list();
        return String.valueOf(names == null ? 0 : names.length);
    }
}
