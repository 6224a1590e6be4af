package com.qihoo.cleandroid.sdk.i.aiclear;

public class AiClearInfo {
    public String path;
    public long size;
    public boolean isSelected;

    public AiClearInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
