/*
 * Both helpers return their argument unchanged; log also writes it at debug level, so it can wrap
 * an expression in place.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * The app's hidden-string helpers: a hidden text stays as it is given.
 */
public final class Logger {
    private Logger() {
    }

    /** Returns the hidden string unchanged. */
    public static String decode(String s) {
        return s;
    }

    /** Logs s and returns it. */
    public static String log(String s) {
        LogUtils.d(s);
        return s;
    }
}
