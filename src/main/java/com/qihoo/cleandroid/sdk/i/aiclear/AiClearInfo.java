/*
 * One file found by a scan, with its size and a selection flag. Equality and hash use only the
 * path, so two items with one path count as one in sets. Both methods need a non-null path.
 */
package com.qihoo.cleandroid.sdk.i.aiclear;

public class AiClearInfo {
    public String path;
    public long size;
    public boolean isSelected;

    public AiClearInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    /** One file is one item, whichever scan made it. */
    @Override
    public boolean equals(Object o) {
        return o instanceof AiClearInfo && ((AiClearInfo) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
