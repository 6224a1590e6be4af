package cleanwx;

import android.view.View;

/**
 * Cancel button of the export dialog.
 */
public class ExportDialogCancelListener implements View.OnClickListener {
    private final ExportHelper helper;

    public ExportDialogCancelListener(ExportHelper helper) { this.helper = helper; }

    @Override
    public void onClick(View v) { DialogUtils.dismiss(helper.dialog); }
}
