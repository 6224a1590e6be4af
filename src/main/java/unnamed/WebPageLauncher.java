/*
 * Logs the url and title, then sends a view intent for the url through ActivityLauncher.start.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lorvaria.base.utils.LogUtils;

/**
 * Opens a web page for the user.
 */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    /** Opens url in the browser; the three flags style an in-app web screen, which this app does not hold. */
    public static void open(String url, String title, boolean flag1, boolean flag2, boolean flag3) {
        LogUtils.i("WebPageLauncher", "open " + url + " " + title);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // Lets the page open in its own task when started outside an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.start(intent);
    }
}
