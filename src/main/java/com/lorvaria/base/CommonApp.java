/*
 * Keeps one shared holder for the running Application, so that static code without a Context can
 * reach one.
 */
package com.lorvaria.base;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own.
 */
public final class CommonApp {
    private static final CommonApp INSTANCE = new CommonApp();
    private Application application;

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        // Null until setApplication runs, which the application's onCreate does first.
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
