/*
 * Writes zero-filled files into a module's media folder and starts DetailSingleActivity with a
 * category id, click type 2 and an optional module type. The tests then read the title bar text,
 * the hosted fragment's arguments and its ListView. CategoryManager.getInstance(module) returns a
 * per-module instance that the activity releases on destroy, so a later call returns a new one. An
 * unknown category or a missing module makes the activity finish at once.
 */
package com.qihoo360.mobilesafe.opti.view;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dimen.gtsdiscard.R;
import com.qihoo360.mobilesafe.common.ui.titlebar.CommonTitleBar2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import cleanwx.CategoryManager;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class DetailSingleActivityTest {
    private static void write(int module, String path, int bytes) throws Exception {
        File file = new File(Settings.getInstance().mediaFolder(module), path);
        // FileOutputStream does not create missing folders, so the parents are made first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static ActivityController<DetailSingleActivity> start(Integer module, int id) {
        Intent intent = new Intent().putExtra("extra_category_id", id).putExtra("extra_click_type", 2);
        // When module is null the extra is left out entirely, which is the no-module case.
        if (module != null) {
            intent.putExtra("extra_module_type", module);
        }
        return Robolectric.buildActivity(DetailSingleActivity.class, intent).setup();
    }

    private static String title(DetailSingleActivity activity) {
        // Child 1 of the title bar is the TextView holding the title.
        return ((TextView) ((CommonTitleBar2) activity.findViewById(R.id.detail_title_bar)).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsCategoryFilesAndReleasesManagerOnLeave() throws Exception {
        write(1, "a/one.jpg", 10);
        write(1, "b/two.jpg", 976);
        write(1, "b/sub/three.jpg", 24);
        ActivityController<DetailSingleActivity> controller = start(1, 1);
        // Two files totalling 1.00 kB, which matches two.jpg and three.jpg (976 + 24 = 1000
        // bytes); one.jpg under a/ is not counted.
        assertEquals("category_picture_title 2 1.00 kB", title(controller.get()));
        Fragment fragment = controller.get().getSupportFragmentManager().getFragments().get(0);
        Bundle args = fragment.requireArguments();
        // The activity passes all three extras through to the fragment's arguments.
        assertEquals("2 1 1", args.getInt("extra_click_type") + " " + args.getInt("extra_module_type") + " " + args.getInt("extra_category_id"));
        ListView list = (ListView) fragment.requireView();
        assertEquals(2, list.getAdapter().getCount());
        // The list shows file names, with three.jpg from the subfolder first.
        assertEquals("three.jpg", list.getAdapter().getItem(0));
        CategoryManager manager = CategoryManager.getInstance(1);
        controller.pause().stop().destroy();
        // After destroy, getInstance builds a new manager instead of returning the released one.
        assertNotSame(manager, CategoryManager.getInstance(1));
    }

    @Test
    public void titleByModuleAndUnknownCategoryOrNoModuleCloses() throws Exception {
        write(0, "v/clip.mp4", 5);
        // Module 0 category 0 uses the video title, showing one file of 5 B.
        assertEquals("category_video_title 1 5 B", title(start(0, 0).get()));
        // Category 9 is unknown, so the activity finishes, as it does when the module extra is
        // absent.
        assertTrue(start(0, 9).get().isFinishing());
        assertTrue(start(null, 0).get().isFinishing());
    }
}
