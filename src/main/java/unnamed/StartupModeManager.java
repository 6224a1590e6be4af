/*
 * Config reads the stored VIP ticket mode once, when constructed, and load replaces it with a new
 * one; getConfig loads on first use.
 */
package unnamed;

import android.content.Intent;

public final class StartupModeManager {
    private static final StartupModeManager INSTANCE = new StartupModeManager();
    private Config config;

    public static StartupModeManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        config = new Config();
    }

    public Config getConfig() {
        if (config == null) {
            load();
        }
        return config;
    }

    public static final class Config {
        public static final String KEY_VIP_TICKET_MODE = "vipTicketMode";
        /**
         * A snapshot: later writes reach it only after load builds a new Config.
         */
        private final boolean vipTicketMode = PrefsStore.getBoolean(KEY_VIP_TICKET_MODE, false);

        public boolean isVipTicketMode() {
            return vipTicketMode;
        }

        /** An intent that carries the mode stores it for the next start; this start keeps the view it opened with. */
        public void handleIntent(Intent intent) {
            // An intent without the extra writes nothing; one carrying false stores false.
            if (intent != null && intent.hasExtra(KEY_VIP_TICKET_MODE)) {
                PrefsStore.putBoolean(KEY_VIP_TICKET_MODE, intent.getBooleanExtra(KEY_VIP_TICKET_MODE, false));
            }
        }
    }
}
