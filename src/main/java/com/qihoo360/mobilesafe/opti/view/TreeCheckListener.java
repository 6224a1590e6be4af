/*
 * A check listener for TreeViewHelper that redraws the activity's delete button after every check
 * change.
 */
package com.qihoo360.mobilesafe.opti.view;

import cleanwx.TreeViewHelper;

public class TreeCheckListener implements TreeViewHelper.CheckListener {
    private final AIClearActivity activity;

    public TreeCheckListener(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckChanged() {
        AIClearActivity.refreshDeleteButton(activity);
    }
}
