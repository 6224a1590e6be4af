/*
 * Loads an ad with AdWorker. Whatever message the worker passes back, an AdFailedNotifier for this
 * container is posted to the context's main looper, so the listener hears of it on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;

/**
 * One ad position shown on a screen: loads its ad and tells the listener how it went.
 */
public final class AdContainer {
    private final Context context;
    public IAdListener listener;

    public AdContainer(Context context, IAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        new AdWorker(msg -> new Handler(context.getMainLooper()).post(new AdFailedNotifier(this))).load();
    }
}
