package cleanwx;

import java.io.File;

/**
 * A file the clean screens show.
 */
public class CleanWxFile extends File {
    public CleanWxFile(String path) { super(path); }
}
