/*
 * show and dismiss check the dialog's state and accept null, so callers need not track whether a
 * dialog exists or is open.
 */
package cleanwx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Theme, view and dialog helpers for the clean screens.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Applies the theme that the attr resource names. */
    public static void setTheme(Activity activity, int attrId) {
        // If the resource holds a reference, that reference's target id is applied; otherwise
        // attrId itself is used.
        activity.setTheme(ResourceUtils.resolveResId(activity, attrId));
    }

    public static View findView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
