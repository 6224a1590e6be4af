package cleanwx;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain dialog with a spinning progress bar over its message.
 */
public class LoadingDialog extends AlertDialogBuilder {
    public LoadingDialog(Context context, DialogStyle.Kind kind) {
        super(context, kind, DialogStyle.Layout.DEFAULT);
        content.addView(new ProgressBar(context), 0);
    }
}
