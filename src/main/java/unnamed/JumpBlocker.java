/*
 * One process-wide flag; WidgetGuide raises it while its guide dialog is up and lowers it on
 * dismissal.
 */
package unnamed;

public final class JumpBlocker {
    private static final JumpBlocker INSTANCE = new JumpBlocker();
    private boolean blocking;

    public static JumpBlocker getInstance() {
        return INSTANCE;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }
}
