/*
 * format uses the application context from CleanWXApp, so it needs no activity and gives the
 * system's size text. The drawable helpers call mutate first so that the change stays off other
 * drawables sharing the same state.
 */
package cleanwx;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

import com.blankj.utilcode.util.BarUtils;
import com.qihoo360.mobilesafe.env.CleanWXApp;

/**
 * Status bar colour, drawable tint and file size text.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static void setStatusBarColor(Activity activity, int color, boolean lightMode) {
        activity.getWindow().setStatusBarColor(color);
        // lightMode true asks for dark status bar icons, for use on a light colour.
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable mutated = drawable.mutate();
        mutated.setTint(color);
        return mutated;
    }

    public static String format(long bytes) {
        return Formatter.formatFileSize(CleanWXApp.getContext(), bytes);
    }
}
