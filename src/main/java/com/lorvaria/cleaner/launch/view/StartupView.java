/*
 * A startup splash view: showSplash makes it visible and loads an ad through AdContainer, with
 * this view as the listener. When the ad fails, it logs and calls the finish callback.
 */
package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvaria.base.utils.LogUtils;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdContainer;
import unnamed.FinishCallback;

public class StartupView extends FrameLayout implements IAdListener {
    private FinishCallback finishCallback;

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public void showSplash() {
        setVisibility(VISIBLE);
        new AdContainer(getContext(), this).load();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onAdFailed(String msg) {
        LogUtils.i("appStartLog", "splash ad failed: " + msg);
        // The callback is cleared before it runs, so a second failure report cannot finish
        // start-up twice. With no callback set, a failure is only logged.
        FinishCallback callback = finishCallback;
        finishCallback = null;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
