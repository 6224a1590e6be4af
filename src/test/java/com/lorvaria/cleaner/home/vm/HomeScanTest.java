/*
 * Robolectric tests of the home scan, run on packages faked through the shadow package manager.
 * The first test runs whole scans through HomeViewModel and checks the posted states; the second
 * drives one AppSizeTask step by step, changing the model's increment, scale, stored scan time and
 * source id between runs.
 */
package com.lorvaria.cleaner.home.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;
import unnamed.AppSizeTask;
import unnamed.ScanState;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class HomeScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Makes an apk of the given length with setLength, which writes no bytes, and labels the
     * package with its name in upper case, the text the scans report.
     */
    private PackageInfo install(String name, long size) throws Exception {
        File apk = new File(app.getCacheDir(), name);
        new RandomAccessFile(apk, "rw").setLength(size);
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = name.toUpperCase();
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    /** Runs loadData until its final state; each state seen as "state app size". */
    private List<String> scan(HomeViewModel model) throws Exception {
        List<String> seen = new ArrayList<>();
        // Each state is recorded as, for example, "1 COM.EXAMPLE.ALPHA 3.0MB".
        model.getScanResult().observeForever(s -> seen.add(s.getState() + " " + s.getAppName() + " " + s.getSizeText()));
        model.loadData();
        // Polls for up to 200 rounds of 20 ms, about four seconds, until the last state no longer
        // starts with 1; idling the main looper runs work queued on it.
        for (int i = 0; i < 200 && (seen.isEmpty() || seen.get(seen.size() - 1).startsWith("1")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void homeScanPostsEachAppThenOneFinalState() throws Exception {
        // 3 << 20 is 3,145,728 bytes, shown as 3.0MB; beta gets 1 MiB.
        install("com.example.alpha", 3 << 20);
        install("com.example.beta", 1 << 20);
        HomeViewModel model = new HomeViewModel(app);
        List<String> seen = scan(model);
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.matches("1 COM.EXAMPLE.ALPHA .*MB")));
        assertEquals(2, model.getScanResult().getValue().getState());
        assertEquals("com.example.alpha", model.getScanResult().getValue().getSourceId());
        assertFalse(model.isScanning());

        // A fresh model reads the same stored settings, so after one finished scan every state
        // shows 0B and the scan ends in state 3.
        List<String> again = scan(new HomeViewModel(app));
        assertTrue(again.toString(), again.stream().allMatch(s -> s.endsWith(" 0B")));
        assertTrue(again.get(again.size() - 1).startsWith("3 "));
    }

    @Test
    public void appSizeTaskRules() throws Exception {
        HomeViewModel model = new HomeViewModel(app);
        // Ref holders carry the shared index and app list that AppSizeTask reads and advances.
        Ref.ObjectRef<List<PackageInfo>> apps = new Ref.ObjectRef<>();
        apps.element = Arrays.asList(install("a.one", 1), install("a.two", 1));
        Ref.IntRef index = new Ref.IntRef();
        ScanState state = new ScanState(0L, 0, "", "1.0", null);
        AppSizeTask task = new AppSizeTask(model, index, apps, state);
        task.run();
        assertNull("no sizes, no progress", model.getScanResult().getValue());

        // Three runs at 100 each move the size to 300B, below 1024 and so shown in bytes, while
        // the index stays on the last app.
        model.setSizeIncrement(100);
        for (int i = 0; i < 3; i++) {
            task.run();
        }
        assertEquals("stays on the last app while sourceId is unset", 1, index.element);
        assertEquals("A.TWO 300B", state.getAppName() + " " + state.getSizeText());

        model.setSizeScale(1000);
        task.run();
        assertEquals(500, state.getFileSize());

        // A scan time of now makes the next run show 0B.
        Settings.getInstance().setLastScanTime(System.currentTimeMillis());
        task.run();
        assertEquals("0B", state.getSizeText());

        // Once sourceId is set, the next run ends the scan; idling the looper delivers the final
        // state 3.
        model.setSourceId("a.one");
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, model.getScanResult().getValue().getState());
        assertEquals("a.one", model.getScanResult().getValue().getSourceId());
    }
}
