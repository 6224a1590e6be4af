package com.qihoo.cleandroid.sdk.i.aiclear;

/**
 * One video the AI clean scan found: its path, size and selection flag.
 */
public class AiClearInfo {
    public String path;
    public long size;
    public boolean isSelected;

    public AiClearInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
