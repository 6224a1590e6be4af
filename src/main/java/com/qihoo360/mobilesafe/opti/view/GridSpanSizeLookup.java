/*
 * Spans rows over TreeViewHelper's flat row list: type-1 nodes take 4 spans and all others take 1.
 * On a 4-span grid, each such row fills a line and the items below it sit side by side.
 */
package com.qihoo360.mobilesafe.opti.view;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final AIClearActivity activity;

    public GridSpanSizeLookup(AIClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return AIClearActivity.getTreeHelper(activity).getNode(position).type == 1 ? 4 : 1;
    }
}
