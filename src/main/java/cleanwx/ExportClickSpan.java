package cleanwx;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The confirm dialog's highlighted count of exported files: opens the export folder.
 */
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
        FileOpenUtils.open(ExportHelper.root().getPath(), "resource/folder", context);
    }
}
