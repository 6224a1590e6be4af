// Stands in for the 360 common UI library's tree list: a RecyclerView whose rows report to an OnItemListener.
package com.qihoo360.mobilesafe.common.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cleanwx.TreeNode;

public class CommonTreeView extends RecyclerView {
    public CommonTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemListener {
        boolean onItemClick(TreeNode node);

        void onItemChecked(TreeNode node);

        void onItemUnchecked(TreeNode node);
    }
}
