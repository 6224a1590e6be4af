package com.lorvaria.cleaner.home.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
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

    private PackageInfo install(String name, long size) throws Exception {
        File apk = new File(app.getCacheDir(), name + ".apk");
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(size);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = name.toUpperCase();
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    /** Runs the scan through loadData until its final state, keeping each state seen as "state app size". */
    private List<String> scan(HomeViewModel model) throws Exception {
        List<String> seen = new ArrayList<>();
        model.getScanResult().observeForever(s -> seen.add(s.getState() + " " + s.getAppName() + " " + s.getSizeText()));
        model.loadData();
        for (int i = 0; i < 200 && (seen.isEmpty() || seen.get(seen.size() - 1).startsWith("1")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return seen;
    }

    @Test
    public void homeScanPostsEachAppThenOneFinalState() throws Exception {
        install("com.example.alpha", 3 * 1024 * 1024);
        install("com.example.beta", 1024 * 1024);
        HomeViewModel model = new HomeViewModel(app);
        List<String> seen = scan(model);
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> s.startsWith("1 COM.EXAMPLE.ALPHA ") && s.endsWith("MB")));
        ScanState last = model.getScanResult().getValue();
        assertEquals(2, last.getState());
        assertEquals("com.example.alpha", last.getSourceId());
        assertTrue(Settings.getInstance().lastScanTime() > 0);
        assertTrue(!model.isScanning());

        List<String> again = scan(new HomeViewModel(app));
        assertTrue(again.toString(), again.stream().filter(s -> s.startsWith("1 ")).allMatch(s -> s.endsWith(" 0B")));
        assertTrue(again.get(again.size() - 1).startsWith("3 "));
    }

    @Test
    public void appSizeTaskRules() throws Exception {
        HomeViewModel model = new HomeViewModel(app);
        Ref.ObjectRef<List<PackageInfo>> apps = new Ref.ObjectRef<>();
        apps.element = Arrays.asList(install("a.one", 1), install("a.two", 1));
        Ref.IntRef index = new Ref.IntRef();
        ScanState state = new ScanState(0L, 0, "", "1.0", null);
        AppSizeTask task = new AppSizeTask(model, index, apps, state);

        task.run();
        assertNull("no sizes, no progress", model.getScanResult().getValue());

        model.setSizeIncrement(100);
        task.run();
        task.run();
        task.run();
        assertEquals("stays on the last app while sourceId is unset", 1, index.element);
        assertEquals("A.TWO", state.getAppName());
        assertEquals("300B", state.getSizeText());

        model.setSizeIncrement(0);
        model.setSizeScale(1000);
        index.element = 1;
        task.run();
        assertEquals(500, state.getFileSize());

        Settings.getInstance().setLastScanTime(System.currentTimeMillis());
        task.run();
        assertEquals("0B", state.getSizeText());
        assertEquals(0, state.getFileSize());

        model.setSourceId("a.one");
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        ScanState last = model.getScanResult().getValue();
        assertEquals(3, last.getState());
        assertEquals("a.one", last.getSourceId());
        assertTrue(!model.isScanning());
    }
}
