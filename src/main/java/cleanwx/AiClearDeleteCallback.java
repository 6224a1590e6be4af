package cleanwx;

/**
 * Told the size freed once a delete ends.
 */
public interface AiClearDeleteCallback {
    void onDeleted(long size);
}
