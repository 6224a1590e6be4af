package com.qihoo.cleandroid.sdk.i.aiclear;

import java.util.ArrayList;

/**
 * The videos of one AI clean scan with their count and total size.
 */
public class AiClearCategory {
    public ArrayList<AiClearInfo> aiClearInfoList = new ArrayList<>();
    public long count;
    public long size;

    public void add(AiClearInfo info) {
        aiClearInfoList.add(info);
        count++;
        size += info.size;
    }

    /** A category with the same videos in a list of its own. */
    public AiClearCategory copy() {
        AiClearCategory category = new AiClearCategory();
        for (AiClearInfo info : aiClearInfoList) { category.add(info); }
        return category;
    }
}
