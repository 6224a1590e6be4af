/*
 * Joins the video and image scans for one module's screen. Creating a presenter starts both scans
 * when both managers are idle, then posts finishScan, which sets both states to DONE and tells the
 * listeners. Selection is read back from the items' isSelected flags by type: 0 for videos, 1 for
 * images. Deleting images hides their paths, prunes the label categories and runs the file deletes
 * on a background thread; AiClearPresenterCallback then adds the freed bytes to deletedSize.
 * release must be called when the screen goes away, so that the next presenter scans again.
 */
package cleanwx;

import com.qihoo.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.LabelCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityLauncher;

public class AiClearPresenter {
    public static final class State {
        /**
         * Both managers' state fields use these values.
         */
        public static final int IDLE = 0, SCANNING = 1, DONE = 2;
    }

    public interface Listener {
        void onStateChanged(int state);

        void onDeleted(long size);
    }

    public static class Data {
        public AiClearCategory videoCategory;
        public List<LabelCategory> labelCategories;
    }

    /**
     * The image list in data is the image manager's own list, so pruning it here changes the
     * manager's results too.
     */
    public final Data data = new Data();
    public final AiClearManager aiClearManager = AiClearManager.getInstance();
    public long deletedSize;
    private final AiClearVideoManager imageManager = AiClearVideoManager.getInstance();
    private final List<Listener> listeners = new ArrayList<>();
    private final int moduleType;

    private AiClearPresenter(int moduleType) {
        this.moduleType = moduleType;
        // If an earlier presenter was never released, both scans are skipped and data shows the
        // earlier results.
        if (aiClearManager.state == State.IDLE && imageManager.state == State.IDLE) {
            aiClearManager.scan(moduleType);
            imageManager.scan(moduleType);
            // The scan's end reaches the listeners on the main thread, once the screen has attached them.
            ActivityLauncher.runDelayed(this::finishScan, 0L);
        }
        // These are read after any scan, so a fresh scan's results are what the screen sees.
        data.videoCategory = aiClearManager.currentCategory;
        data.labelCategories = imageManager.labelCategories;
    }

    public static AiClearPresenter create(int moduleType) {
        return new AiClearPresenter(moduleType);
    }

    private void finishScan() {
        // If release has already reset the state to IDLE before the post runs, this does nothing.
        if (aiClearManager.state == State.SCANNING) {
            aiClearManager.state = imageManager.state = State.DONE;
            // Iterating over a copy lets a listener add or remove listeners from inside its
            // callback.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onStateChanged(State.DONE);
            }
        }
    }

    void notifyDeleted(long size) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onDeleted(size);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Lets the managers go idle so that the next screen scans again. */
    public void release() {
        // With the listeners cleared, a delete result that arrives later reaches no one from the
        // departed screen.
        listeners.clear();
        aiClearManager.state = imageManager.state = State.IDLE;
    }

    public void showLatest() {
        // Requires an earlier scan, because latestCategory is null until then. Copying means later
        // edits to the shown list leave latestCategory alone.
        data.videoCategory = aiClearManager.currentCategory = aiClearManager.latestCategory.copy();
        // The images are rescanned synchronously and marked DONE without telling listeners; the
        // video manager's state is not changed.
        imageManager.scan(moduleType);
        imageManager.state = State.DONE;
    }

    public long getSelectedSize(int type) {
        long size = 0L;
        for (Object item : getSelectedList(type)) {
            // Each item is either an AiClearInfo or an ImageInfo. For example, selected videos of
            // 3 MB and 2 MB give 5 MB.
            size += item instanceof AiClearInfo ? ((AiClearInfo) item).size : ((ImageInfo) item).mSize;
        }
        return size;
    }

    public List<?> getSelectedList(int type) {
        List<Object> selected = new ArrayList<>();
        if (type == 0 && data.videoCategory != null) {
            for (AiClearInfo info : data.videoCategory.aiClearInfoList) {
                if (info.isSelected) {
                    selected.add(info);
                }
            }
        }
        // The loop condition tests type, so when type is 0 the image loop never runs. When type is
        // 1, labelCategories must be non-null.
        for (int i = 0; type == 1 && i < data.labelCategories.size(); i++) {
            synchronized (data.labelCategories.get(i).mChildList) {
                for (ImageInfo image : data.labelCategories.get(i).mChildList) {
                    // An image with several labels sits in several categories; the contains check
                    // keeps it once, so its size is not counted twice.
                    if (image.isSelected && !selected.contains(image)) {
                        selected.add(image);
                    }
                }
            }
        }
        return selected;
    }

    public void deleteImages() {
        deletedSize = 0L;
        List<?> selected = getSelectedList(1);
        ArrayList<AiClearInfo> deleted = new ArrayList<>();
        for (Object item : selected) {
            ImageInfo image = (ImageInfo) item;
            deleted.add(new AiClearInfo(image.mPath, image.mSize));
            // The path is marked before any file is removed, so a scan that runs in the meantime
            // already skips it.
            aiClearManager.deletedPaths.put(image.mPath, Boolean.TRUE);
        }
        for (Iterator<LabelCategory> iterator = data.labelCategories.iterator(); iterator.hasNext(); ) {
            LabelCategory category = iterator.next();
            // removeAll drops the selected images from every label list they are in. A category
            // left empty is removed from the shared list.
            category.mChildList.removeAll(selected);
            if (category.mChildList.isEmpty()) {
                iterator.remove();
            }
        }
        AiClearDeleteCallback callback = new AiClearPresenterCallback(this);
        // With nothing selected, the callback runs at once on this thread with 0, so listeners
        // still hear that the delete finished.
        if (deleted.isEmpty()) {
            callback.onDeleted(0L);
        } else {
            ThreadRunner.execute(new AiClearDeleteTask(aiClearManager, moduleType, deleted, callback), ThreadRunner.BACKGROUND, "wx-ai-i-d-f");
        }
    }
}
