/*
 * A click handler that passes the tap to AIClearActivity.showTipDialog for the activity it was
 * built with.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

public class BottomRightClickListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public BottomRightClickListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AIClearActivity.showTipDialog(activity);
    }
}
