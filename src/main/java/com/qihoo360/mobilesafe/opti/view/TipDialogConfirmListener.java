/*
 * The tip dialog's confirm handler: it dismisses the dialog and clears its reference first, then
 * opens the delete dialog, so the two are not shown together.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

import cleanwx.DialogUtils;

public class TipDialogConfirmListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public TipDialogConfirmListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.dismiss(AIClearActivity.getDialog(activity));
        AIClearActivity.clearDialog(activity);
        AIClearActivity.showDeleteDialog(activity);
    }
}
