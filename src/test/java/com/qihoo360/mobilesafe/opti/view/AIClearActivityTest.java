/*
 * Exercises AIClearActivity against real files. put writes zero-filled files into a module's media
 * folder, and the activity is started with module and category type extras. Assertions then find
 * rows, bottom buttons and dialog views by child index. AiClearManager and AiClearVideoManager are
 * singletons that keep scan state across activities, so reset clears them before each test and
 * some tests call it again to force a new scan. Category type 0 lists videos and type 1 groups
 * images by folder label.
 */
package com.qihoo360.mobilesafe.opti.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cleanwx.AiClearManager;
import cleanwx.AiClearVideoManager;
import cleanwx.ExportHelper;
import com.blankj.utilcode.util.FileIOUtils;
import com.dimen.gtsdiscard.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class AIClearActivityTest {
    @Before
    public void reset() {
        // Zeroing both state fields and clearing currentCategory makes the next activity scan
        // again rather than reuse results left by an earlier activity.
        AiClearManager.getInstance().state = AiClearVideoManager.getInstance().state = 0;
        AiClearManager.getInstance().currentCategory = null;
    }

    /**
     * Names may include a subfolder, as in "v/a.mp4", and that folder becomes the label in image
     * mode. The returned File lets tests check existence after a delete or export.
     */
    private static File put(int module, String name, int size) {
        File file = new File(Settings.getInstance().mediaFolder(module), name);
        FileIOUtils.writeFileFromBytesByStream(file, new byte[size]);
        return file;
    }

    private static ActivityController<AIClearActivity> start(int module, int type) {
        return Robolectric.buildActivity(AIClearActivity.class, new Intent().putExtra("extra_module_type", module).putExtra("extra_ai_category_type", type));
    }

    private static AIClearActivity open(int module, int type) {
        // setup runs create through resume and makes the activity visible.
        return start(module, type).setup().get();
    }

    /**
     * Follows child indexes from the given view; every step except the last must land on a
     * ViewGroup or the cast throws.
     */
    private static View at(View view, int... path) {
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    private static RecyclerView tree(AIClearActivity activity) {
        RecyclerView treeView = activity.findViewById(R.id.treeview);
        // Without an explicit measure and layout the RecyclerView attaches no rows. The 4000-pixel
        // height lets every row in these small lists be an attached child, and the 1080 width
        // gives the rows real widths.
        treeView.measure(1080, 4000);
        treeView.layout(0, 0, 1080, 4000);
        return treeView;
    }

    private static View row(AIClearActivity activity, int... path) {
        return at(tree(activity), path);
    }

    /**
     * Index 0 is the export button and index 2 shows the delete label followed by the selected
     * size.
     */
    private static View button(AIClearActivity activity, int index) {
        return at(activity.findViewById(R.id.row_bottom_button), index);
    }

    private static CharSequence deleting(AIClearActivity activity) {
        return ((TextView) button(activity, 2)).getText();
    }

    private static View dialog(int... path) {
        return at(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), path);
    }

    @Test
    public void videosFollowScan() {
        put(0, "v/a.mp4", 1);
        put(0, "v/b.jpg", 1);
        // Only create runs, so the title icon keeps its scan animation until the looper idles and
        // the scan result arrives.
        AIClearActivity activity = start(0, 0).create().get();
        View icon = at(activity.findViewById(R.id.title_icon), 0);
        assertNotNull(icon.getAnimation());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(icon.getAnimation());
        // One row spans nearly the full 1080 width and one video row is under a quarter of it; the
        // .jpg is not listed in video mode.
        assertEquals(2, tree(activity).getChildCount());
        assertTrue(row(activity, 0).getWidth() > 1000 && row(activity, 1).getWidth() < 270);
    }

    @Test
    public void imagesByLabelNoVideosEmpty() {
        put(0, "cats/a.jpg", 10);
        put(0, "dogs/b.png", 20);
        ActivityController<AIClearActivity> images = start(0, 1).setup();
        AIClearActivity activity = images.get();
        // Each label folder gives a group row at children 0 and 2, with the image between them.
        // The group's child 1 shows the label and its count.
        assertEquals("cats (1)", ((TextView) row(activity, 0, 1)).getText());
        assertEquals("dogs (1)", ((TextView) row(activity, 2, 1)).getText());
        // Images start unchecked, so the delete button shows its label with no size after it.
        assertEquals("uia2", deleting(activity));
        put(0, "cats/n.jpg", 5);
        // Title child 2 triggers a rescan that picks up the file written after the first scan.
        at(activity.findViewById(R.id.title_icon), 2).performClick();
        assertEquals("cats (2)", ((TextView) row(activity, 0, 1)).getText());
        images.destroy();
        ActivityController<AIClearActivity> videos = start(0, 0).setup();
        // This is a video list after only images were written, so the empty view shows.
        assertEquals(View.VISIBLE, videos.get().findViewById(R.id.ll_empty).getVisibility());
        videos.destroy();
        put(0, "q.mp4", 1);
        assertEquals(2, tree(open(0, 0)).getChildCount());
        // Forcing state 2 with no categories makes the activity use the stored empty result, so
        // the empty view shows even though q.mp4 exists.
        AiClearManager.getInstance().state = 2;
        AiClearManager.getInstance().latestCategory = AiClearManager.getInstance().currentCategory = null;
        assertEquals(View.VISIBLE, open(0, 0).findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void checksSurviveRebuild() {
        put(0, "v/a.mp4", 100);
        put(0, "v/b.mp4", 200);
        AIClearActivity activity = open(0, 0);
        // All videos start checked, so the label is followed by 100 + 200 = 300 B.
        assertEquals("uia2300 B", deleting(activity));
        // Unchecking the first video row's box removes its 100 B, leaving 200 B.
        row(activity, 1, 0).performClick();
        assertEquals("uia2200 B", deleting(activity));
        // Two clicks on the group box end with nothing selected, leaving the label alone.
        row(activity, 0, 0).performClick();
        row(activity, 0, 0).performClick();
        assertEquals("uia2", deleting(activity));
        // Rebuilding the list with refreshList must keep the empty selection.
        AIClearActivity.refreshList(activity, true);
        assertEquals("uia2", deleting(activity));
    }

    @Test
    public void opensVideoOrImage() {
        put(0, "v/a.mp4", 1);
        File image = put(0, "pets/c.jpg", 1);
        AIClearActivity activity = open(0, 0);
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " video/*", intent.getAction() + " " + intent.getType());
        row(open(0, 1), 1).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("pets " + image, intent.getStringExtra("LABEL") + " " + intent.getStringExtra("PATH"));
    }

    @Test
    public void deletesSelected() throws Exception {
        File kept = put(0, "v/a.mp4", 100);
        File gone = put(0, "v/b.mp4", 200);
        // A first activity scans a and b and is then destroyed. c, written afterwards, stays out
        // of the next list until the right title button is pressed (see moreVideosShowRightText).
        start(0, 0).setup().destroy();
        put(0, "v/c.mp4", 1);
        AIClearActivity activity = open(0, 0);
        // Both videos start checked, and unchecking the first one (a) leaves only b to delete.
        row(activity, 1, 0).performClick();
        button(activity, 2).performClick();
        dialog(0, 1, 1).performClick();
        // The delete is not done inline; this loop polls up to 200 times, 10 ms apart, idling the
        // looper until the latest dialog closes.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(kept.exists() && !gone.exists());
        assertEquals(2, tree(activity).getChildCount());
        assertEquals("uia2", deleting(activity));
        at(activity.findViewById(R.id.title_icon), 2).performClick();
        // The right title button adds c, which was held back.
        assertEquals(3, tree(activity).getChildCount());
        put(0, "v/b.mp4", 1);
        reset();
        // After reset the new activity scans from scratch: the first row plus a, c and the
        // rewritten b.
        assertEquals(4, tree(open(0, 0)).getChildCount());
    }

    @Test
    public void exportUntilLeftButton() {
        // Module 0 gets two videos with the same file name in different folders, and module 1 gets
        // one video.
        put(0, "v/a.mp4", 1);
        put(0, "w/a.mp4", 1);
        put(1, "v/a.mp4", 1);
        AIClearActivity activity = open(0, 0);
        button(activity, 0).performClick();
        Spanned message = (Spanned) ((TextView) dialog(0, 0)).getText();
        // The colored span in the confirm message starts at its last character.
        assertEquals(message.length() - 1, message.getSpanStart(message.getSpans(0, message.length(), ForegroundColorSpan.class)[0]));
        dialog(0, 1, 0).performClick();
        // Exporting the two module-0 videos leaves two entries in the export folder.
        assertEquals(2, ExportHelper.folder(0, 0).list().length);
        File copy = new File(ExportHelper.folder(0, 0), "a.mp4");
        assertTrue(copy.delete());
        // A second export puts the deleted copy back without opening a new dialog.
        Object shown = ShadowDialog.getLatestDialog();
        button(activity, 0).performClick();
        assertTrue(copy.exists());
        assertSame(shown, ShadowDialog.getLatestDialog());
        // Once the group box clears every check, export shows a toast instead of running.
        row(activity, 0, 0).performClick();
        button(activity, 0).performClick();
        assertEquals("iy8t", ShadowToast.getTextOfLatestToast());
        reset();
        button(open(1, 0), 0).performClick();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // span click ends in the expected toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        message = (Spanned) ((TextView) dialog(0, 0)).getText();
        message.getSpans(0, message.length(), ClickableSpan.class)[0].onClick(null);
        assertEquals("iy9s", ShadowToast.getTextOfLatestToast());
        // The event names must appear in this order across the module 0 and module 1 exports.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").toString()
                .matches("(?s).*WX_RECOMMEND_VIDEO_EXPORT_COUNT.*QQ_RECOMMEND_VIDEO_EXPORT_COUNT.*QQ_SHOW_EXPORT_CONFIRM_DIALOG.*"));
    }

    @Test
    public void moreVideosShowRightText() {
        put(0, "v/a.mp4", 1);
        start(0, 0).setup().destroy();
        put(0, "v/b.mp4", 1);
        AIClearActivity activity = open(0, 0);
        View right = at(activity.findViewById(R.id.title_icon), 2);
        // Right after the second scan the right button is visible because b is held back; clicking
        // it adds b and hides the button.
        assertTrue(right.isShown());
        assertEquals(2, tree(activity).getChildCount());
        right.performClick();
        assertEquals(3, tree(activity).getChildCount());
        assertFalse(right.isShown());
    }
}
