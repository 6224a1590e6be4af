/*
 * Handles the export dialog's confirm button: it may save the choice to skip confirmation, then
 * dismisses the dialog and copies the selected files.
 */
package cleanwx;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ExportConfirmListener implements View.OnClickListener {
    private final ExportHelper helper;
    private final int moduleType;
    private final int categoryType;
    private final Context context;
    private final List<?> selected;

    public ExportConfirmListener(ExportHelper helper, int moduleType, int categoryType, Context context, List<?> selected) {
        this.helper = helper;
        this.moduleType = moduleType;
        this.categoryType = categoryType;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public void onClick(View v) {
        // ExportDialogLeftListener sets remember before it clicks this button; a plain confirm
        // click does not set it.
        if (helper.remember) {
            // The key always uses aiClear true here, so only the AI clear export's choice is
            // saved.
            ExportChecker.allow(ExportChecker.buildKey(moduleType, true, categoryType));
        }
        // The dialog is closed first; export then copies the files on this calling thread.
        DialogUtils.dismiss(helper.dialog);
        helper.export(context, moduleType, categoryType, selected);
    }
}
