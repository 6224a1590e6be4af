package unnamed;

import android.app.Dialog;

/**
 * Shows the app's dialogs and remembers the tag of the last one.
 */
public final class DialogHelper {
    public static String lastTag;

    private DialogHelper() {
    }

    public static void show(Dialog dialog, String tag) {
        lastTag = tag;
        dialog.show();
    }
}
