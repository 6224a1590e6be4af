/*
 * One shared Runnable that starts the package's launcher intent; the package must declare a
 * launcher activity, since getLaunchIntentForPackage returns null otherwise.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.LogUtils;

/** Starts the splash: the app's launch screen, in a new task. */
public final class SplashStarter implements Runnable {
    public static final SplashStarter instance = new SplashStarter();

    @Override
    public void run() {
        Application app = CommonApp.getInstance().getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LogUtils.i("SplashStarter", "start " + intent);
        // Needed to start an activity from outside an activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(intent);
    }
}
