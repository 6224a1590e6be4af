// Stands in for the CleanWX SDK's host bridge: the app context and the host's switches, read from the app's settings.
package com.qihoo360.mobilesafe.env;

import android.content.Context;

import com.lorvaria.base.CommonApp;

import unnamed.PrefsStore;

public final class CleanWXApp {
    private CleanWXApp() {
    }

    public static Context getContext() {
        return CommonApp.getInstance().getApplication();
    }

    public static boolean b() {
        return PrefsStore.getBoolean("clean_wx_switch_b", false);
    }

    public static boolean f() {
        return PrefsStore.getBoolean("clean_wx_switch_f", false);
    }
}
