/*
 * A mutable category record. Its id is fixed, while files and size are separate fields that
 * nothing here keeps in step.
 */
package com.qihoo.cleandroid.cleanwx.sdk.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One category of a module's files: its id, its files and their total size.
 */
public class CategoryInfo {
    public final int id;
    public final List<File> files = new ArrayList<>();
    public long size;

    public CategoryInfo(int id) {
        this.id = id;
    }
}
