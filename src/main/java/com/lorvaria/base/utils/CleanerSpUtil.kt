/*
 * Records the app's version code in the preference store at start. It writes and logs only when
 * the code differs from the stored one, and a first run reads the default 0.
 */
package com.lorvaria.base.utils

import com.blankj.utilcode.util.AppUtils
import unnamed.PrefsStore

object CleanerSpUtil {
    private const val KEY_VERSION = "key_sp_version"

    fun init() {
        val version = AppUtils.getAppVersionCode()
        val stored = PrefsStore.getInt(KEY_VERSION, 0)
        if (stored != version) {
            LogUtils.i("CleanerSpUtil", "store version $stored -> $version")
            PrefsStore.putInt(KEY_VERSION, version)
        }
    }
}
