/*
 * isDarkTheme reads the system-wide configuration rather than any context's own configuration.
 */
package cleanwx;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * Dark theme and alpha (0-255) helpers.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** True when the system is in night mode. */
    public static boolean isDarkTheme() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int applyAlpha(Context context, int alpha, int color) {
        // context is not used; this gives the same result as the two-argument form.
        return applyAlpha(alpha, color);
    }

    public static int applyAlpha(int alpha, int color) {
        // Replaces only the alpha byte: alpha 128 on opaque red 0xFFFF0000 gives 0x80FF0000.
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static Drawable applyAlpha(int alpha, Drawable drawable) {
        // Mutating first keeps the alpha change off other drawables that share this state.
        Drawable mutated = drawable.mutate();
        mutated.setAlpha(alpha);
        return mutated;
    }
}
