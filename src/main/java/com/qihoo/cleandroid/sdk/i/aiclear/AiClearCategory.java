/*
 * Groups AiClearInfo items and keeps a running count and total size, both updated only through
 * add.
 */
package com.qihoo.cleandroid.sdk.i.aiclear;

import java.util.ArrayList;

public class AiClearCategory {
    public ArrayList<AiClearInfo> aiClearInfoList = new ArrayList<>();
    public long count;
    public long size;

    public void add(AiClearInfo info) {
        aiClearInfoList.add(info);
        count++;
        size += info.size;
    }

    /**
     * Rebuilds through add, so the copy has its own list and fresh count and size sums. The
     * AiClearInfo objects in it are the same ones.
     */
    public AiClearCategory copy() {
        AiClearCategory category = new AiClearCategory();
        for (AiClearInfo info : aiClearInfoList) {
            category.add(info);
        }
        return category;
    }
}
