package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The image loader engine: which uri each image aware (by id) waits for. */
public final class ss0 {
    public final Map<Integer, String> oO0OOOO = Collections.synchronizedMap(new HashMap<>());
}
