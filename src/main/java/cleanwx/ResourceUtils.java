/*
 * Used by DialogUtils.setTheme to turn a theme reference into the theme's id.
 */
package cleanwx;

import android.content.Context;
import android.util.TypedValue;

/**
 * Follows a resource that holds a reference to the resource it names.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int resolveResId(Context context, int resId) {
        TypedValue value = new TypedValue();
        // With resolveRefs false, lookup stops at the first reference, so its target id is
        // returned; any other value type gives resId back unchanged.
        context.getResources().getValue(resId, value, false);
        return value.type == TypedValue.TYPE_REFERENCE ? value.data : resId;
    }
}
