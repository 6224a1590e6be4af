/*
 * Guards one-time ad SDK setup with a static flag: the first call logs the package name, and later
 * calls return at once.
 */
package unnamed;

import android.app.Application;

import com.lorvaria.base.utils.LogUtils;

public final class AdSdkInitializer {
    private static boolean initialized;

    private AdSdkInitializer() {
    }

    public static void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        LogUtils.i("AdSdk", "init " + application.getPackageName());
    }
}
