/*
 * Runs as a single Robolectric test that acts as a small launcher. start builds the first intent
 * from system properties, launch turns each started intent into a set-up activity, and step wraps
 * every piece of main-thread work so a throw is printed rather than ending the run. toasts and
 * dialogs count what has already been printed, so each new toast or dialog is reported once. last
 * remembers the most recent activity so a result can go back when an intent leaves the app.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The start (README): boots the app from the launcher intent or start.activity with start.extras
 * ("k=v;n:int=1;b:bool=true"), starts each activity the app starts, runs the main looper for
 * start.seconds and prints activities, toasts, dialogs and main-thread exceptions; start.result
 * returns that result code from another app's screen to the activity that asked; start.log prints the log;
 * start.storage copies a folder into the device's external storage first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Number of toasts already printed; step prints only those beyond this count.
     */
    private int toasts;
    private int dialogs;
    /**
     * Activity most recently built by launch and the receiver for start.result; it stays null
     * until an app activity has been built.
     */
    private Activity last;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("start.storage") != null) {
            FileUtils.copy(new File(System.getProperty("start.storage")), Environment.getExternalStorageDirectory());
        }
        Intent intent;
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            // The first launcher match is used; if the manifest declares none, get(0) throws and
            // the run ends.
            intent.setClassName(app, found.get(0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(app, name);
        }
        // "k=v;n:int=1;b:bool=true" gives a string "v", an int 1 and a boolean true. Entries
        // without "=" are skipped, and split with limit 2 keeps later "=" in the value, so "u=a=b"
        // stores "a=b". Any type other than int is parsed as a boolean, so "x:long=5" stores
        // false.
        for (String extra : System.getProperty("start.extras", "").split(";")) {
            if (!extra.contains("=")) {
                continue;
            }
            String[] kv = extra.split("=", 2);
            String[] key = kv[0].split(":");
            if (key.length == 1) {
                intent.putExtra(key[0], kv[1]);
            } else if (key[1].equals("int")) {
                intent.putExtra(key[0], Integer.parseInt(kv[1]));
            } else {
                intent.putExtra(key[0], Boolean.parseBoolean(kv[1]));
            }
        }
        launch(intent);
        // Each step advances the looper by 100 ms, so the default of 30 seconds gives 300 steps.
        // The 5 ms sleep lets other threads post work back before each idle.
        long steps = Long.getLong("start.seconds", 30L) * 10;
        for (long i = 0; i < steps; i++) {
            Thread.sleep(5);
            step(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)));
            Intent next;
            // Drains every intent started during the step, including those started while launching
            // an earlier one, in order.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
            }
        }
        System.out.println("[start] done");
    }

    private void launch(Intent intent) {
        System.out.println("[start] activity started: " + intent + " extras=" + intent.getExtras());
        Class<? extends Activity> cls;
        try {
            // An intent without a component makes getComponent() null and throws here, as does a
            // class that is missing or not an Activity; all of these take the catch path.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (Exception e) {
            System.out.println("[start]   (not an activity of this app: " + e + ")");
            String result = System.getProperty("start.result");
            if (result != null && last != null) {
                System.out.println("[start]   result " + result + " returned to " + last.getClass().getName());
                // The intent itself goes back to last with the given result code; a non-numeric
                // start.result throws inside step and is printed.
                step(() -> shadowOf(last).receiveResult(intent, Integer.parseInt(result), null));
            }
            return;
        }
        step(() -> {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // last is set before setup, so it still points at this activity if setup throws.
            last = controller.get();
            controller.setup();
        });
    }

    private void step(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable t) {
            System.out.println("[start] main-thread exception, a device would stop here: " + t);
            t.printStackTrace(System.out);
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Prints one line for each toast shown since the previous step.
        for (; toasts < shown.size(); toasts++) {
            System.out.println("[start] toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> shownDialogs = ShadowDialog.getShownDialogs();
        // Dialogs are read in show order starting from the printed count, so each is reported once
        // with its title.
        for (; dialogs < shownDialogs.size(); dialogs++) {
            Dialog dialog = shownDialogs.get(dialogs);
            System.out.println("[start] dialog: " + dialog.getClass().getName() + " " + shadowOf(dialog).getTitle());
        }
    }
}
