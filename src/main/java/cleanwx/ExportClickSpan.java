package cleanwx;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvaria.base.utils.LogUtils;

/**
 * The confirm dialog's highlighted count: opens the export folder that holds those files.
 */
public class ExportClickSpan extends ClickableSpan {
    private final ExportHelper helper;
    private final String count;
    private final Context context;

    public ExportClickSpan(ExportHelper helper, String count, Context context) {
        this.helper = helper;
        this.count = count;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        LogUtils.i("ExportClickSpan", "open export folder holding " + count);
        DialogUtils.dismiss(helper.dialog);
        FileOpenUtils.open(ExportHelper.root().getPath(), "resource/folder", context);
    }
}
