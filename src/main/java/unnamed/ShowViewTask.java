/*
 * Runnable that sets its FrameLayout to VISIBLE when run. Views must be changed on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class ShowViewTask implements Runnable {
    public final FrameLayout view;

    public ShowViewTask(FrameLayout frameLayout) {
        this.view = frameLayout;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
