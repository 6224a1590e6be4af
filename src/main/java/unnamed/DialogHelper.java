/*
 * Records each dialog's tag in lastTag before showing it; the tag stays after dismissal.
 */
package unnamed;

import android.app.Dialog;

public final class DialogHelper {
    public static String lastTag;

    private DialogHelper() {
    }

    public static void show(Dialog dialog, String tag) {
        lastTag = tag;
        dialog.show();
    }
}
