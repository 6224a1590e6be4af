/*
 * A link span in the export dialog's message. A tap dismisses the dialog and asks the system to
 * open the export root folder.
 */
package cleanwx;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

public class ExportClickSpan extends ClickableSpan {
    private final ExportHelper helper;
    private final Context context;

    public ExportClickSpan(ExportHelper helper, String count, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        DialogUtils.dismiss(helper.dialog);
        // Any exception from open, such as no app handling the type, ends in a short toast.
        try {
            FileOpenUtils.open(ExportHelper.root().getPath(), "resource/folder", context);
        } catch (Exception e) {
            DialogUtils.showToast(context, com.dimen.gtsdiscard.R.dimen.iy9s);
        }
    }
}
