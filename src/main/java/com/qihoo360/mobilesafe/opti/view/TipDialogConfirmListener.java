package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

import cleanwx.DialogUtils;

/**
 * Confirm button of the delete tip dialog: deletes the selected files behind a progress dialog.
 */
public class TipDialogConfirmListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public TipDialogConfirmListener(AIClearActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        DialogUtils.dismiss(AIClearActivity.getDialog(activity));
        AIClearActivity.clearDialog(activity);
        AIClearActivity.showDeleteDialog(activity);
    }
}
