/*
 * Relays presenter events to the activity. A state change sets the state and redraws the title
 * icon. A finished delete closes the progress dialog and rebuilds the list.
 */
package com.qihoo360.mobilesafe.opti.view;

import cleanwx.AiClearPresenter;

public class PresenterDataListener implements AiClearPresenter.Listener {
    private final AIClearActivity activity;

    public PresenterDataListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        AIClearActivity.setState(activity, state);
        AIClearActivity.refreshTitleIcon(activity);
    }

    @Override
    public void onDeleted(long size) {
        AIClearActivity.dismissProgressDialog(activity);
        AIClearActivity.refreshList(activity, true);
    }
}
