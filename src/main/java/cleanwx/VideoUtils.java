/*
 * Tells from the extension, ignoring case, whether a path names a video: "a/B.MP4" matches, while
 * a bare ".mp4" or null does not.
 */
package cleanwx;

import java.util.Locale;

public final class VideoUtils {
    private VideoUtils() {
    }

    public static boolean isVideo(String path) {
        return path != null && path.toLowerCase(Locale.US).matches(".+\\.(mp4|3gp|mkv|avi|mov|webm)");
    }
}
