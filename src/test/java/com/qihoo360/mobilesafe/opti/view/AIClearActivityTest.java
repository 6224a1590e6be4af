package com.qihoo360.mobilesafe.opti.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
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
        AiClearManager.getInstance().state = AiClearVideoManager.getInstance().state = 0;
        AiClearManager.getInstance().currentCategory = null;
    }

    private static File put(int module, String name, int size) {
        File file = new File(Settings.getInstance().mediaFolder(module), name);
        FileIOUtils.writeFileFromBytesByStream(file, new byte[size]);
        return file;
    }

    private static ActivityController<AIClearActivity> start(int module, int type) {
        return Robolectric.buildActivity(AIClearActivity.class, new Intent().putExtra("extra_module_type", module).putExtra("extra_ai_category_type", type));
    }

    private static AIClearActivity open(int module, int type) { return start(module, type).setup().get(); }

    private static View at(View v, int... path) {
        for (int i : path) { v = ((ViewGroup) v).getChildAt(i); }
        return v;
    }

    private static RecyclerView tree(AIClearActivity a) {
        RecyclerView t = a.findViewById(R.id.treeview);
        t.measure(1080, 4000);
        t.layout(0, 0, 1080, 4000);
        return t;
    }

    private static View row(AIClearActivity a, int... path) { return at(tree(a), path); }
    private static View button(AIClearActivity a, int i) { return at(a.findViewById(R.id.row_bottom_button), i); }
    private static CharSequence deleting(AIClearActivity a) { return ((TextView) button(a, 2)).getText(); }
    private static View dialog(int... path) { return at(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), path); }

    @Test
    public void videosFollowScan() {
        put(0, "v/a.mp4", 1);
        put(0, "v/b.jpg", 1);
        AIClearActivity a = start(0, 0).create().get();
        View icon = at(a.findViewById(R.id.title_icon), 0);
        assertNotNull(icon.getAnimation());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(icon.getAnimation());
        assertEquals(2, tree(a).getChildCount());
        assertTrue(row(a, 0).getWidth() > 1000 && row(a, 1).getWidth() < 270);
    }

    @Test
    public void imagesByLabelNoVideosEmpty() {
        put(0, "cats/a.jpg", 10);
        put(0, "dogs/b.png", 20);
        AIClearActivity a = open(0, 1);
        assertEquals("cats (1)", ((TextView) row(a, 0, 1)).getText());
        assertEquals("dogs (1)", ((TextView) row(a, 2, 1)).getText());
        assertEquals("uia220 B", deleting(a));
        assertEquals(View.VISIBLE, open(0, 0).findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void checksSurviveRebuild() {
        put(0, "v/a.mp4", 100);
        put(0, "v/b.mp4", 200);
        AIClearActivity a = open(0, 0);
        assertEquals("uia2300 B", deleting(a));
        row(a, 1, 0).performClick();
        assertEquals("uia2200 B", deleting(a));
        row(a, 0, 0).performClick();
        row(a, 0, 0).performClick();
        assertEquals("uia2", deleting(a));
        AIClearActivity.refreshList(a, true);
        assertEquals("uia2", deleting(a));
    }

    @Test
    public void opensVideoOrImage() {
        put(0, "v/a.mp4", 1);
        File image = put(0, "pets/c.jpg", 1);
        AIClearActivity a = open(0, 0);
        row(a, 1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " video/*", i.getAction() + " " + i.getType());
        row(open(0, 1), 1).performClick();
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(AiDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("pets " + image, i.getStringExtra("LABEL") + " " + i.getStringExtra("PATH"));
    }

    @Test
    public void deletesSelected() throws Exception {
        File kept = put(0, "v/a.mp4", 100);
        File gone = put(0, "v/b.mp4", 200);
        AIClearActivity a = open(0, 0);
        row(a, 1, 0).performClick();
        button(a, 2).performClick();
        dialog(0, 1, 1).performClick();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(kept.exists() && !gone.exists());
        assertEquals(2, tree(a).getChildCount());
        assertEquals("uia2", deleting(a));
    }

    @Test
    public void exportUntilLeftButton() {
        put(0, "v/a.mp4", 1);
        put(1, "v/a.mp4", 1);
        AIClearActivity a = open(0, 0);
        button(a, 0).performClick();
        Spanned m = (Spanned) ((TextView) dialog(0, 0)).getText();
        assertEquals(m.length() - 1, m.getSpanStart(m.getSpans(0, m.length(), ForegroundColorSpan.class)[0]));
        dialog(0, 1, 0).performClick();
        File copy = new File(ExportHelper.folder(0, 0), "a.mp4");
        assertTrue(copy.delete());
        Object shown = ShadowDialog.getLatestDialog();
        button(a, 0).performClick();
        assertTrue(copy.exists());
        assertSame(shown, ShadowDialog.getLatestDialog());
        row(a, 0, 0).performClick();
        button(a, 0).performClick();
        assertEquals("iy8t", ShadowToast.getTextOfLatestToast());
        reset();
        button(open(1, 0), 0).performClick();
        assertTrue(ShadowLog.getLogsForTag("EventTracker").toString()
                .matches("(?s).*WX_RECOMMEND_VIDEO_EXPORT_COUNT.*QQ_RECOMMEND_VIDEO_EXPORT_COUNT.*QQ_SHOW_EXPORT_CONFIRM_DIALOG.*"));
    }

    @Test
    public void moreVideosShowRightText() {
        put(0, "v/a.mp4", 1);
        start(0, 0).setup().destroy();
        put(0, "v/b.mp4", 1);
        AIClearActivity a = open(0, 0);
        View right = at(a.findViewById(R.id.title_icon), 2);
        assertTrue(right.isShown());
        assertEquals(2, tree(a).getChildCount());
        right.performClick();
        assertEquals(3, tree(a).getChildCount());
        assertFalse(right.isShown());
    }
}
