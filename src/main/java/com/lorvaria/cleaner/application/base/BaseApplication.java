/*
 * Sets up the process at start. It relaxes the VM policy, publishes the Application to CommonApp
 * and registers the route tables with ARouter. It then initialises ARouter and the utility
 * library, after which every created activity gets its ARouter fields injected. The order matters:
 * CommonApp must hold the Application before other code asks for it, and the tables must be
 * registered before ARouter.init.
 */
package com.lorvaria.cleaner.application.base;

import android.app.Activity;
import android.app.Application;
import android.os.StrictMode;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;

import java.lang.reflect.Method;

public class BaseApplication extends Application {
    /** Set while the user is coming back from the system wallpaper screen. */
    public static boolean returningFromWallpaper;

    /**
     * Route tables, registered before ARouter.init as its auto-register build plugin does: this
     * host has no dex files for ARouter to scan. ARouter's own tables come first.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The app opens its files through file:// URIs; the default policy refuses them from SDK 24.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Set early so that any later setup code reading CommonApp finds the Application.
        CommonApp.getInstance().setApplication(this);
        try {
            // register is private, so it is looked up and opened by reflection; it is static,
            // hence the null receiver below.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or a failing register call stops start-up outright rather than
            // leaving routes unregistered.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        Utils.init(this);
        // Applies to every activity created from this point on.
        ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity) {
                // Fills @Autowired fields from the intent before the activity's onCreate body reads them.
                ARouter.getInstance().inject(activity);
            }
        });
    }
}
