/*
 * Closes the helper's dialog, if it is open, without exporting anything.
 */
package cleanwx;

import android.view.View;

public class ExportDialogCancelListener implements View.OnClickListener {
    private final ExportHelper helper;

    public ExportDialogCancelListener(ExportHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.dismiss(helper.dialog);
    }
}
