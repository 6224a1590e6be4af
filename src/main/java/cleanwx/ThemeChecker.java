/*
 * Reports whether the system is in night mode by asking ThemeUtils.
 */
package cleanwx;

public final class ThemeChecker {
    private ThemeChecker() {
    }

    public static boolean isDark() {
        return ThemeUtils.isDarkTheme();
    }
}
