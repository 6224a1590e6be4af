/*
 * Rebuilds the startup config so it reads the currently stored VIP ticket mode, then logs that
 * mode.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;

public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void init() {
        StartupModeManager.getInstance().load();
        LogUtils.i("appStartLog", "startup mode vip=" + StartupModeManager.getInstance().getConfig().isVipTicketMode());
    }
}
