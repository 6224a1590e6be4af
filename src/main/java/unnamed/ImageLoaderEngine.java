/*
 * The map is wrapped by Collections.synchronizedMap, so single calls lock it but multi-step checks
 * need their own lock.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The image loader engine: which uri each image aware (by id) waits for. */
public final class ImageLoaderEngine {
    public final Map<Integer, String> loadingUris = Collections.synchronizedMap(new HashMap<>());
}
