// Stands in for the CleanWX SDK's image classifier model: it labels an image by the folder that holds it.
package com.qihoo.cleandroid.sdk.imageclassfier;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class ImageClassifier {
    private ImageClassifier() {
    }

    public static List<String> classify(String path) {
        return Collections.singletonList(new File(path).getParentFile().getName());
    }
}
