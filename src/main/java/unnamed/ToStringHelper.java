package unnamed;

import android.app.ActivityManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's string concatenation, and the device's memory info.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(ActivityManager activityManager) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info;
    }

    public static String concat(Object... parts) {
        String text = "";
        for (Object part : parts) {
            text = Intrinsics.stringPlus(text, part);
        }
        return text;
    }
}
