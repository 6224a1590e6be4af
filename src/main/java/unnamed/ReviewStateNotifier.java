package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Tells its observers the review state (on the main thread).
 */
public final class ReviewStateNotifier {
    private static final ReviewStateNotifier INSTANCE = new ReviewStateNotifier();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public static ReviewStateNotifier getInstance() {
        return INSTANCE;
    }

    public void observe(Observer<Boolean> observer) {
        state.observeForever(observer);
    }

    public void publish(boolean review) {
        state.setValue(review);
    }
}
