package unnamed;

import com.lorvaria.base.utils.LogUtils;

/**
 * First step of each start: takes this start's mode from the store.
 */
public final class StartupInitializer {
    private StartupInitializer() {
    }

    public static void init() {
        StartupModeManager.getInstance().load();
        LogUtils.i("appStartLog", "startup mode vip=" + StartupModeManager.getInstance().getConfig().isVipTicketMode());
    }
}
