/*
 * Reaches the application through utilcode's Utils and finds the foreground activity through
 * ActivityUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static Activity getRunningActivity(Context context) {
        Activity top = ActivityUtils.getTopActivity();
        // A top activity that is not a LifecycleOwner, or has not reached RESUMED, yields null, as
        // does one whose application context differs from the caller's.
        boolean resumed = top instanceof LifecycleOwner
                && ((LifecycleOwner) top).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return resumed && top.getApplicationContext() == context.getApplicationContext() ? top : null;
    }
}
