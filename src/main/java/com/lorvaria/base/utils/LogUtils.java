/*
 * A thin wrapper over android.util.Log: i logs under the caller's tag, and d always logs under the
 * fixed tag LogUtils.
 */
package com.lorvaria.base.utils;

import android.util.Log;

/**
 * The app's log.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
