package unnamed;

import android.widget.FrameLayout;

public final class ShowViewTask implements Runnable {
    public final FrameLayout view;

    public ShowViewTask(FrameLayout frameLayout) {
        this.view = frameLayout;
    }

    @Override
    public final void run() {
        // View.VISIBLE
        this.view.setVisibility(0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
