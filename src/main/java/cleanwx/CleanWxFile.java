/*
 * A File built from a path string that adds nothing to File.
 */
package cleanwx;

import java.io.File;

public class CleanWxFile extends File {
    public CleanWxFile(String path) {
        super(path);
    }
}
