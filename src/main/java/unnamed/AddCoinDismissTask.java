/*
 * Runnable that finishes an AddCoinDialog when run, skipping the call when the dialog's closed
 * flag is already set.
 */
package unnamed;

import com.xm.ark.support.views.others.AddCoinDialog;

public final class AddCoinDismissTask implements Runnable {
    public final AddCoinDialog dialog;

    public AddCoinDismissTask(AddCoinDialog addCoinDialog) {
        this.dialog = addCoinDialog;
    }

    @Override
    public final void run() {
        if (!dialog.closed) {
            dialog.finish();
        }
    }
}
