/*
 * Sets the helper's remember flag, then clicks the confirm button, so the export runs and the
 * choice is saved.
 */
package cleanwx;

import android.view.View;

public class ExportDialogLeftListener implements View.OnClickListener {
    private final ExportHelper helper;

    public ExportDialogLeftListener(ExportHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.remember = true;
        helper.dialog.right.performClick();
    }
}
