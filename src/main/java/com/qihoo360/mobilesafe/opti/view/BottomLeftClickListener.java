/*
 * A click handler that passes the tap to AIClearActivity.exportSelected for the activity it was
 * built with.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.view.View;

public class BottomLeftClickListener implements View.OnClickListener {
    private final AIClearActivity activity;

    public BottomLeftClickListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AIClearActivity.exportSelected(activity);
    }
}
