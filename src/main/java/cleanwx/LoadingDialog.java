/*
 * The base dialog with the left and right buttons swapped for a spinner; only the message and the
 * spinner are shown.
 */
package cleanwx;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends AlertDialogBuilder {
    public LoadingDialog(Context context, DialogStyle.Kind kind) {
        super(context, kind, DialogStyle.Layout.DEFAULT);
        buttons.removeAllViews();
        buttons.addView(new ProgressBar(context));
    }
}
