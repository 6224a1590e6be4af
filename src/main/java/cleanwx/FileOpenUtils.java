/*
 * Asks the system to view a path as the given MIME type through a file Uri. NEW_TASK lets a
 * non-activity context start it. startActivity throws when no app can handle it, which
 * ExportClickSpan catches.
 */
package cleanwx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class FileOpenUtils {
    private FileOpenUtils() {
    }

    public static void open(String path, String mimeType, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new CleanWxFile(path)), mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
