/*
 * Scans synchronously and runs the classifier on every matching file, building categories in the
 * order their labels are first seen. Files whose paths are in AiClearManager's deletedPaths are
 * skipped.
 */
package cleanwx;

import com.qihoo.cleandroid.sdk.imageclassfier.ImageClassifier;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.LabelCategory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Image side of the AI clean scan: the images in the module's media folder, grouped by the labels
 * the image classifier gives them.
 */
public class AiClearVideoManager {
    private static final AiClearVideoManager INSTANCE = new AiClearVideoManager();

    public int state = AiClearPresenter.State.IDLE;
    public final List<LabelCategory> labelCategories = new ArrayList<>();

    public static AiClearVideoManager getInstance() {
        return INSTANCE;
    }

    void scan(int moduleType) {
        state = AiClearPresenter.State.SCANNING;
        Map<String, LabelCategory> categories = new LinkedHashMap<>();
        // The extension check ignores case: "IMG.JPG" and "a.jpeg" match, but "a.jpg.txt" does
        // not.
        for (File file : AiClearManager.find(moduleType, file -> file.getName().toLowerCase(Locale.US).matches(".+\\.(jpe?g|png|gif|webp|bmp)")
                && !AiClearManager.getInstance().deletedPaths.containsKey(file.getPath()))) {
            ImageInfo info = new ImageInfo();
            info.mPath = file.getPath();
            info.mSize = file.length();
            info.mLastModified = file.lastModified();
            // An image with several labels is added to each label's category, so the same
            // ImageInfo can appear in more than one category.
            for (String label : ImageClassifier.classify(info.mPath)) {
                info.addLabel(label);
                if (!categories.containsKey(label)) {
                    categories.put(label, new LabelCategory(label));
                }
                categories.get(label).mChildList.add(info);
            }
        }
        // The list is cleared and refilled rather than replaced, because the presenter's data
        // holds this same list object.
        labelCategories.clear();
        labelCategories.addAll(categories.values());
    }
}
