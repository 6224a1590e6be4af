/*
 * Receives the number of bytes freed once a batch of deletes has finished.
 */
package cleanwx;

public interface AiClearDeleteCallback {
    void onDeleted(long size);
}
