package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

/**
 * Right bottom button: asks before deleting the selected files.
 */
public class BottomRightClickListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public BottomRightClickListener(AIClearActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { AIClearActivity.showTipDialog(activity); }
}
