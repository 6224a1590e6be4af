/*
 * Three unrelated static helpers; none keeps state.
 */
package unnamed;

import android.app.ActivityManager;

import com.xmiles.toolmodularui.bean.ModularInner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's string concatenation, the device's memory info, and the modular list's item clicks.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static ActivityManager.MemoryInfo getMemoryInfo(ActivityManager activityManager) {
        // getMemoryInfo fills the object it is passed, so a fresh one is made per call.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return info;
    }

    public static String concat(Object... parts) {
        String text = "";
        for (Object part : parts) {
            // stringPlus turns a null part into "null": concat("a", null, 1) gives "anull1", and
            // no parts gives "".
            text = Intrinsics.stringPlus(text, part);
        }
        return text;
    }

    /** Hands the clicked item and its position to the adapter's callback. */
    public static void handleItemClick(ModularInner inner, int position,
                                       Function2<? super ModularInner, ? super Integer, Unit> callback) {
        // The int position is boxed to Integer for the Kotlin function type.
        callback.invoke(inner, position);
    }
}
