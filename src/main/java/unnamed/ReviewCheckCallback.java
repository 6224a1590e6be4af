/*
 * request reads the stored review flag at once, then queues three calls in order: onReviewResult,
 * the publish to ReviewStateNotifier, then loadAd.
 */
package unnamed;

import android.app.Activity;

/** The stored review state, delivered on the main thread after the asking screen's onCreate has returned. */
public abstract class ReviewCheckCallback {
    public static final String KEY_REVIEW_MODEL = "key_review_model";

    public abstract void onReviewResult(boolean reviewResult);

    public abstract void loadAd();

    public void request(Activity activity) {
        // Read before queuing, so a later write doesn't change this delivery.
        boolean review = PrefsStore.getBoolean(KEY_REVIEW_MODEL, false);
        ActivityLauncher.runDelayed(() -> {
            onReviewResult(review);
            ReviewStateNotifier.getInstance().publish(review);
            loadAd();
        }, 0);
    }
}
