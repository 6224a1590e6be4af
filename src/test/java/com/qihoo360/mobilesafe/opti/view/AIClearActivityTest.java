package com.qihoo360.mobilesafe.opti.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cleanwx.AiClearManager;
import cleanwx.AiClearVideoManager;
import cleanwx.ExportHelper;
import cleanwx.SizeFormatter;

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
import java.nio.file.Files;

import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class AIClearActivityTest {
    private final File wx = Settings.getInstance().mediaFolder(0);

    @Before
    public void idleManagers() {
        AiClearManager.getInstance().state = AiClearVideoManager.getInstance().state = 0;
        AiClearManager.getInstance().currentCategory = null;
    }

    private static File put(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new byte[size]).toFile();
    }

    private static ActivityController<AIClearActivity> start(int module, int category) {
        Intent intent = new Intent().putExtra("extra_module_type", module).putExtra("extra_ai_category_type", category);
        return Robolectric.buildActivity(AIClearActivity.class, intent);
    }

    private static AIClearActivity open(int module, int category) {
        return start(module, category).setup().get();
    }

    private static View at(View view, int... path) {
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    private static View row(AIClearActivity activity, int position, int... child) {
        RecyclerView tree = activity.findViewById(R.id.treeview);
        tree.measure(1080, 4000);
        tree.layout(0, 0, 1080, 4000);
        return at(tree.findViewHolderForAdapterPosition(position).itemView, child);
    }

    private static int rows(AIClearActivity activity) {
        return AIClearActivity.getTreeHelper(activity).treeView.getAdapter().getItemCount();
    }

    private static String deleteText(AIClearActivity activity) {
        return ((TextView) at(activity.findViewById(R.id.row_bottom_button), 2)).getText().toString();
    }

    private static View dialogView(int... path) {
        return at(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), path);
    }

    private static boolean logged(String key) {
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(log -> log.msg.startsWith(key));
    }

    @Test
    public void videoResultsFollowTheScan() throws Exception {
        put(wx, "v/a.mp4", 100);
        put(wx, "v/b.jpg", 100);
        AIClearActivity activity = start(0, 0).create().get();
        View icon = at(activity.findViewById(R.id.title_icon), 0);
        assertNotNull(icon.getAnimation());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(icon.getAnimation());
        assertEquals(2, rows(activity));
        row(activity, 0);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) AIClearActivity.getTreeHelper(activity).treeView.getLayoutManager()).getSpanSizeLookup();
        assertEquals(4, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
    }

    @Test
    public void imagesGroupByLabelLastFolderChecked() throws Exception {
        put(wx, "cats/a.jpg", 10);
        put(wx, "dogs/b.png", 20);
        AIClearActivity activity = open(0, 1);
        assertEquals("cats (1)", ((TextView) row(activity, 0, 1)).getText().toString());
        assertEquals("dogs (1)", ((TextView) row(activity, 2, 1)).getText().toString());
        assertEquals("uia2" + SizeFormatter.format(20), deleteText(activity));
    }

    @Test
    public void nothingFoundShowsTheEmptyView() {
        assertEquals(VISIBLE, open(1, 0).findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void checksSetDeleteSizeFolderChecksSurviveRebuild() throws Exception {
        put(wx, "v/a.mp4", 100);
        put(wx, "v/b.mp4", 200);
        AIClearActivity activity = open(0, 0);
        assertEquals("uia2" + SizeFormatter.format(300), deleteText(activity));
        row(activity, 1, 0).performClick();
        assertEquals("uia2" + SizeFormatter.format(200), deleteText(activity));
        row(activity, 0, 0).performClick();
        row(activity, 0, 0).performClick();
        assertEquals("uia2", deleteText(activity));
        AIClearActivity.refreshList(activity, true);
        assertEquals("uia2", deleteText(activity));
    }

    @Test
    public void openingAVideoOrAnImage() throws Exception {
        put(wx, "v/a.mp4", 1);
        put(wx, "pets/c.jpg", 1);
        row(open(0, 0), 1).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        row(open(0, 1), 1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pets", detail.getStringExtra("LABEL"));
        assertTrue(detail.getStringExtra("PATH").endsWith("pets/c.jpg"));
    }

    @Test
    public void deleteRemovesTheSelectedFiles() throws Exception {
        File kept = put(wx, "v/a.mp4", 100);
        File gone = put(wx, "v/b.mp4", 200);
        AIClearActivity activity = open(0, 0);
        row(activity, 1, 0).performClick();
        at(activity.findViewById(R.id.row_bottom_button), 2).performClick();
        dialogView(0, 1, 1).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        assertTrue(kept.exists() && !gone.exists());
        assertEquals(2, rows(activity));
        assertEquals("uia2", deleteText(activity));
    }

    @Test
    public void exportAsksUntilTheLeftButtonStopsIt() throws Exception {
        put(wx, "v/a.mp4", 100);
        View export = at(open(0, 0).findViewById(R.id.row_bottom_button), 0);
        export.performClick();
        Spanned message = (Spanned) ((TextView) dialogView(0, 0)).getText();
        assertEquals(message.length() - 1, message.getSpanStart(message.getSpans(0, message.length(), ForegroundColorSpan.class)[0]));
        dialogView(0, 1, 0).performClick();
        File copy = new File(ExportHelper.folder(0, 0), "a.mp4");
        assertTrue(copy.delete());
        Dialog shown = ShadowDialog.getLatestDialog();
        export.performClick();
        assertTrue(copy.exists());
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(logged("WX_RECOMMEND_VIDEO_EXPORT_COUNT"));
    }

    @Test
    public void exportNothingToastsModuleOneReportsQQ() throws Exception {
        put(Settings.getInstance().mediaFolder(1), "v/a.mp4", 1);
        AIClearActivity activity = open(1, 0);
        at(activity.findViewById(R.id.row_bottom_button), 0).performClick();
        assertTrue(logged("QQ_RECOMMEND_VIDEO_EXPORT_COUNT") && logged("QQ_SHOW_EXPORT_CONFIRM_DIALOG"));
        row(activity, 0, 0).performClick();
        at(activity.findViewById(R.id.row_bottom_button), 0).performClick();
        assertEquals("iy8t", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterScanWithMoreVideosShowsRightText() throws Exception {
        put(wx, "v/a.mp4", 1);
        start(0, 0).setup().destroy();
        put(wx, "v/b.mp4", 1);
        AIClearActivity activity = open(0, 0);
        View right = at(activity.findViewById(R.id.title_icon), 2);
        assertEquals(VISIBLE, right.getVisibility());
        assertEquals(2, rows(activity));
        right.performClick();
        assertEquals(3, rows(activity));
        assertEquals(GONE, right.getVisibility());
    }
}
