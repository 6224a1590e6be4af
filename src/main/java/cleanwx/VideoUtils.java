package cleanwx;

import java.util.Locale;

/**
 * Tells video files by their extension.
 */
public final class VideoUtils {
    private VideoUtils() {
    }

    public static boolean isVideo(String path) {
        return path != null && path.toLowerCase(Locale.US).matches(".+\\.(mp4|3gp|mkv|avi|mov|webm)");
    }
}
