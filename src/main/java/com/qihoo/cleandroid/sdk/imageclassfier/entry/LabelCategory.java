/*
 * A named group of images. Its list is synchronized for single calls, but iterating over it still
 * needs a lock on the list.
 */
package com.qihoo.cleandroid.sdk.imageclassfier.entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelCategory {
    public String label;
    public List<ImageInfo> mChildList = Collections.synchronizedList(new ArrayList<ImageInfo>());

    public LabelCategory(String label) {
        this.label = label;
    }
}
