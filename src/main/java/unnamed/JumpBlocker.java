package unnamed;

/**
 * Holds the launch screen's jump home while a guide is on screen.
 */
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
