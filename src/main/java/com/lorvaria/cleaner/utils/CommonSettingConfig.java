/*
 * A single shared accessor for one boolean flag in the preference store. It reads false until
 * markWidgetAdded runs, and nothing here clears it again.
 */
package com.lorvaria.cleaner.utils;

import unnamed.PrefsStore;

public final class CommonSettingConfig {
    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();
    private static final String KEY_WIDGET_ADDED = "key_widget_added";

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    public void markWidgetAdded() {
        PrefsStore.putBoolean(KEY_WIDGET_ADDED, true);
    }

    public boolean isWidgetAdded() {
        return PrefsStore.getBoolean(KEY_WIDGET_ADDED, false);
    }
}
