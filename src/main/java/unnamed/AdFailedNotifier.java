/*
 * Reports a load failure to the owning container's listener, passing the message from Logger.log;
 * with no listener it does nothing.
 */
package unnamed;

/**
 * 广告加载失败回调：通知监听器广告加载失败。
 */
public final class AdFailedNotifier implements Runnable {
    public final AdContainer owner;

    public AdFailedNotifier(AdContainer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            String message = Logger.log("");
            owner.listener.onAdFailed(message);
        }
    }
}
