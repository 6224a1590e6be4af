package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorvaria.base.utils.LogUtils;
import com.xm.ark.adcore.core.IAdListener;

import unnamed.AdContainer;
import unnamed.FinishCallback;

/**
 * The launch screen's startup view: shows the splash with its splash ad; when the splash ends it
 * tells its FinishCallback once.
 */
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
        FinishCallback callback = finishCallback;
        finishCallback = null;
        if (callback != null) {
            callback.onFinish();
        }
    }
}
