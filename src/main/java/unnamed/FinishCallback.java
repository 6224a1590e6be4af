package unnamed;

/**
 * Told once when the splash ends.
 */
public interface FinishCallback {
    void onFinish();
}
