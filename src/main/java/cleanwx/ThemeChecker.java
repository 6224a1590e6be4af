package cleanwx;

/**
 * Whether the dark theme is on.
 */
public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static boolean isDark() { return ThemeUtils.isDarkTheme(); }
}
