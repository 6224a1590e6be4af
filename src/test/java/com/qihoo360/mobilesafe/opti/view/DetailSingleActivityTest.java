package com.qihoo360.mobilesafe.opti.view;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dimen.gtsdiscard.R;
import com.qihoo360.mobilesafe.common.ui.titlebar.CommonTitleBar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import cleanwx.CategoryManager;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class DetailSingleActivityTest {
    private static void write(int module, String path, int bytes) throws Exception {
        File file = new File(Settings.getInstance().mediaFolder(module), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static ActivityController<DetailSingleActivity> start(Intent intent) {
        return Robolectric.buildActivity(DetailSingleActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), DetailSingleActivity.class)).setup();
    }

    @Test
    public void showsCategoryFilesAndReleasesManagerOnLeave() throws Exception {
        write(1, "a/one.jpg", 10);
        write(1, "b/two.jpg", 976);
        write(1, "b/sub/three.jpg", 24);
        ActivityController<DetailSingleActivity> controller = start(new Intent()
                .putExtra("extra_module_type", 1).putExtra("extra_category_id", 1).putExtra("extra_click_type", 2));
        DetailSingleActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        CommonTitleBar2 titleBar = activity.findViewById(R.id.detail_title_bar);
        assertEquals("category_picture_title 2 1.00 kB", ((TextView) titleBar.getChildAt(1)).getText().toString());
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, fragment.requireArguments().getInt("extra_click_type"));
        assertEquals(1, fragment.requireArguments().getInt("extra_module_type"));
        assertEquals(1, fragment.requireArguments().getInt("extra_category_id"));
        ListView list = (ListView) fragment.requireView();
        assertEquals("three.jpg", list.getAdapter().getItem(0));
        assertEquals("two.jpg", list.getAdapter().getItem(1));
        CategoryManager manager = CategoryManager.getInstance(1);
        controller.pause().stop().destroy();
        assertNotSame(manager, CategoryManager.getInstance(1));
    }

    @Test
    public void moduleZeroTakesVideoTitle() throws Exception {
        write(0, "v/clip.mp4", 5);
        DetailSingleActivity activity = start(new Intent()
                .putExtra("extra_module_type", 0).putExtra("extra_category_id", 0)).get();
        TextView title = (TextView) ((CommonTitleBar2) activity.findViewById(R.id.detail_title_bar)).getChildAt(1);
        assertEquals("category_video_title 1 5 B", title.getText().toString());
    }

    @Test
    public void unknownCategoryOrNoModuleClosesScreen() throws Exception {
        write(1, "a/one.jpg", 10);
        assertTrue(start(new Intent().putExtra("extra_module_type", 1).putExtra("extra_category_id", 9)).get().isFinishing());
        assertTrue(start(new Intent().putExtra("extra_category_id", 0)).get().isFinishing());
    }
}
