/*
 * Switches the activity's presenter to showLatest. It then rebuilds the list, asking for a full
 * refresh, and then redraws the title icon of the same activity.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

public class BottomTitleIconClickListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public BottomTitleIconClickListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AIClearActivity.getPresenter(activity).showLatest();
        AIClearActivity.refreshList(activity, true);
        AIClearActivity.refreshTitleIcon(activity);
    }
}
